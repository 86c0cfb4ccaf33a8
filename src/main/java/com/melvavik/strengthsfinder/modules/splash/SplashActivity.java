/*
 * Runs the launch screen, which either moves straight on or lets the user pick a language before
 * continuing. When local strings exist, routeToNextScreen decides the next step from the stored
 * language code, device accounts and cached translations. Otherwise the chooser stays up: a popup
 * list sets selectedLanguage, and Continue maps that name to a code and asks languagePresenter to
 * load it. The presenter reports back through onSuccess or onLanguageLoadError.
 * selectedLanguageCode is shared state written by selectLanguage and resolveLanguageCode and read
 * by onSuccess, and the presenter is attached in onCreate and onStart and detached in onStop.
 */
package com.melvavik.strengthsfinder.modules.splash;

import android.accounts.AccountManager;
import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.modules.migration.MigrationActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;

import io.codetail.widget.RevealLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import unnamed.AuthTokenFetcher;
import unnamed.LocalStrings;
import unnamed.StringArrayMap;
import unnamed.BaseEvent;
import unnamed.EventBus;
import unnamed.ResultCallback;
import unnamed.LanguagePresenter;
import unnamed.LanguageView;
import unnamed.ApiSession;
import unnamed.ErrorHandler;
import unnamed.DeviceUtils;
import unnamed.PermissionHelper;
import unnamed.Navigator;
import com.squareup.picasso.Picasso;
import com.crashlytics.android.Crashlytics;

public class SplashActivity extends AppCompatActivity implements LanguageView {

    /**
     * Filled by the inject call in onCreate and null before it.
     */
    public ApiSession userRepository;
    public LanguagePresenter languagePresenter;
    public SharedPreferences sharedPreferences;
    public EventBus analyticsTracker;

    @BindView(R.id.tv_copy_rights)
    TextView copyRightTextView;
    /**
     * Bound by ButterKnife as an optional view, so it is null if the layout has no such view.
     */
    @BindView(R.id.tv_language_name)
    TextView languageLabel;
    @BindView(R.id.splash_imageView)
    AppCompatImageView backgroundImageView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Maps language display names to language codes: its keys fill the popup list and its values
     * are passed to the presenter.
     */
    private StringArrayMap languageManager;
    /**
     * Null until a popup row is clicked; selectLanguage then falls back to "English".
     */
    private String selectedLanguage = null;
    /**
     * Written by selectLanguage and by resolveLanguageCode, then saved by onSuccess under
     * "default_lang_code".
     */
    private String selectedLanguageCode;
    /**
     * A second, separate inflation of the chooser layout; routeToNextScreen makes it visible when
     * no language code is stored and no translations are cached.
     */
    private FrameLayout splashOverlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(~WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

        //Prevent app to run on emulator
        if (Navigator.isEmulator()) {
            // The emulator check comes before injection and binding, so on an emulator the
            // activity finishes with nothing else set up.
            Toast.makeText(this, "Cannot run on emulator", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Fills the public collaborator fields; attachView below relies on languagePresenter being
        // set here.
        StrengthsContext.getComponent(this).inject(this);
        languagePresenter.attachView(this);
        setContentView(R.layout.activity_text_language_chooser);

        ButterKnife.bind(this);
        // Inflated with no parent, so it is not attached to any view by this call.
        splashOverlay = (FrameLayout) LayoutInflater.from(this)
            .inflate(R.layout.activity_text_language_chooser, null, false);

        Picasso.with(this)
                .load(R.drawable.splash)
                .into(backgroundImageView);
        // Must exist before the popup or the Continue button is used, because both read the
        // language map through getLanguageManager.
        languageManager = new StringArrayMap(this);

        setupHeader();
        // Routing can start another activity and finish this one while onCreate is still running;
        // the remaining setup still runs afterwards.
        routeToNextScreen();

        if(getIntent() != null && getIntent().getExtras() != null)
            getIntent().getExtras().getBoolean("app_relaunch", false);

        final String version = getString(R.string.str_app_version);
        final String copyRights = getString(R.string.str_copyrights);
        final String copyRightLabel = String.format("%s\n%s",copyRights,version);
        copyRightTextView.setText(copyRightLabel);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1001) {
            // Only the first result is checked; a cancelled request has none. A denial asks again
            // for account and location unless the user chose not to be asked again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "You must grant permission in order to serviceOnline", Toast.LENGTH_LONG).show();
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                    PermissionHelper.requestAccountAndLocation(this);
            }
        }
    }

    @OnClick(R.id.card_view)
    public void onCardViewClick(View view) {
        showLanguagePopup(view);
    }

    @OnClick(R.id.continue_button)
    public void onContinueClick() {
        // Without a network connection only a warning is shown, and selectedLanguage is kept for a
        // later tap.
        if(DeviceUtils.isNetworkAvailable(this))
            applyLanguage(selectedLanguage);
        else
            ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content),
                getString(R.string.str_no_internet));
    }

    private void populateLanguageList(final PopupWindow languageWindow, LinearLayout popupContainer) {
        ListView languageListView = popupContainer.findViewById(R.id.lv_language);

        //Creates the set of keys to print
        Set<String> listString = getLanguageManager().getStringMap().keySet();
        // Copies the map's key set into a list for the adapter, so rows follow HashMap iteration
        // order rather than alphabetical order.
        final ArrayList<String> languageList = new ArrayList<String>(listString);

        //create an ArrayAdapter from the language list
        final ArrayAdapter<String> adapter =
            new ArrayAdapter<String>(this, R.layout.language_list_item, android.R.id.text1, languageList);

        languageListView.setAdapter(adapter);
        languageListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        languageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedLanguage = adapter.getItem(position);
                // The name is parsed as HTML, so entities in a key are rendered as characters.
                languageLabel.setText(Html.fromHtml(selectedLanguage));
                languageWindow.dismiss();
            }
        });
    }

    /**
     * Resolves the name to a code and shows the resolved name before the presenter loads the
     * language; the outcome arrives later through onSuccess or onLanguageLoadError.
     */
    private void applyLanguage(String selectedLanguage) {
        String language = selectLanguage(selectedLanguage);
        languageLabel.setText(language);
        languagePresenter.loadLanguage(selectedLanguageCode);
    }

    private String selectLanguage(String selectedLanguage) {
        HashMap<String, String> languages = getLanguageManager().getStringMap();
        // For example, null or "  " becomes "English", while "Deutsch" is kept. A name that is not
        // a map key leaves selectedLanguageCode null.
        String defaultSelection = (selectedLanguage != null && !selectedLanguage.trim().isEmpty()) ? selectedLanguage : "English";
        selectedLanguageCode = languages.get(defaultSelection);
        // Sends an analytics event with the resolved code before the load starts.
        analyticsTracker.publish(new BaseEvent("Language")
            .setUserId("Selection")
            .setParams(new HashMap<String, String>() {{ put("Selection", selectedLanguageCode); }}));
        return defaultSelection;
    }

    private void showLanguagePopup(View v) {
        //Instantiate the popup.xml layout File
        LayoutInflater inflater = LayoutInflater.from(this);

        RevealLinearLayout popupContainer = (RevealLinearLayout)
                inflater.inflate(R.layout.popup, null); //pop up menu layout
        //get dimension
        int[] dimens = Navigator.getScreenSize(this);
        //calculate the height and width from the screen size dimensions
        final PopupWindow languageWindow = new PopupWindow(popupContainer,
                dimens[0]/2, dimens[1]/2);
        //populate list
        populateLanguageList(languageWindow, popupContainer);
        //Clears the default background
        languageWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Sets the default width
        languageWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //Closes the popup if you click outside the popup window
        languageWindow.setOutsideTouchable(true);
        // The label's on-screen coordinates are used as offsets from the horizontal center.
        languageWindow.showAtLocation(v, Gravity.CENTER_HORIZONTAL, (int)languageLabel.getX(), (int)languageLabel.getY());
        languageWindow.setAnimationStyle(0);
        languageWindow.setFocusable(true);

        // Circular reveal needs API 21 (Lollipop) or higher, so older devices use the non-animated
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            revealPopup(languageWindow, popupContainer);
        } else {
            languageWindow.showAsDropDown(popupContainer);
        }
    }

    /**
     * Runs a circular reveal animation on the popup content.
     * @param popupWindow
     */
    private void revealPopup(PopupWindow popupWindow, View container) {
        View showView = popupWindow.getContentView();
        // Posted so that it runs after layout, when on-screen positions and sizes are known.
        showView.post(() -> {
            try {

                int[] restLocation = new int[2]; //popupwindow's
                int[] triggerLocation = new int[2]; //container view

                showView.getLocationOnScreen(restLocation);
                container.getLocationOnScreen(triggerLocation);

                // The reveal center is the middle of the container in the content view's
                // coordinates. For example, if both views are at the same spot and the container
                // is 400 by 600, the center is (200, 300).
                int centerX = (triggerLocation[0] - restLocation[0]) + container.getWidth() / 2;
                int centerY = (triggerLocation[1] - restLocation[1]) + container.getHeight() / 2;

                showView.measure(0, 0);
                // Takes the larger distance to each edge so that the circle covers the farthest
                // corner. For (200, 300) in a 400 by 600 view, the radius is hypot(200, 300),
                // about 360.6.
                int maxWidth = Math.max(centerX, container.getWidth() - centerX);
                int maxHeight = Math.max(centerY, container.getHeight() - centerY);

                float finalRadius = (float) Math.hypot(maxWidth, maxHeight);
                // create the animator for this view (the start radius is zero)
                Animator circularReveal = ViewAnimationUtils
                        .createCircularReveal(showView, centerX, centerY,
                                0, finalRadius);
                circularReveal.setDuration(300);
                circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
                //Start the animation
                circularReveal.start();
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.getInstance();
                Crashlytics.log(1, "SplashActivity", "circularReveal animation ->" + e.getLocalizedMessage());

            }
        });
    }

    @Override
    public void onSuccess() {
        // commit writes synchronously, so the code is already stored when routeToNextScreen reads
        // it on a later launch.
        sharedPreferences.edit().putString("default_lang_code", selectedLanguageCode).commit();

        // getCallingActivity is null unless this activity was started for a result. A normal
        // launch goes on to WelcomeActivity; a caller waiting for a result gets RESULT_OK.
        if (getCallingActivity() == null) {
            Navigator.startActivity(this, WelcomeActivity.class, false);
            finish();
        }
        else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * @param errorResponse
     */
    @Override
    public void onLanguageLoadError(final ErrorResponse errorResponse) {
        // The error message is published to analytics before the error is handled.
        analyticsTracker.publish(new BaseEvent("Language").setUserId("Splash Error")
            .setParams(new HashMap<String, String>(){{
                put("LKM Download", errorResponse.getMessage());
            }}));

        // Error code 503 opens the maintenance screen, and any other code shows the error on the
        // content view.
        if (errorResponse.getErrorCode() == 503) { // Maintenance
            Navigator.openMaintenance(this);
        } else {
            ErrorHandler.showError(findViewById(android.R.id.content), errorResponse);
        }
    }

    @Override
    public void onIdle() {}

    private void routeToNextScreen() {
        // Nothing routes when local strings are empty, so the chooser layout stays on screen.
        if(!LocalStrings.getInstance().getStrings().isEmpty()) {
            final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if (defaultSharedPreferences.getBoolean("disable_csf_app", false))
                startActivity(new Intent(this, MigrationActivity.class));
            String languageCode = sharedPreferences.getString("default_lang_code", null);
            if (languageCode != null){
                // With a stored code and at least one matching account, an AuthTokenFetcher is
                // created and this activity is not finished here.
                if (AccountManager.get(this).getAccountsByType("com.melvavik.mobile.csf").length > 0)
                    new AuthTokenFetcher(this);
                else {
                    Navigator.startActivity(this, WelcomeActivity.class, false);
                    finish();
                }
            } else {
                // With no stored code, empty cached translations show the overlay; otherwise the
                // user goes straight to WelcomeActivity.
                if (userRepository.getTranslations().isEmpty()) splashOverlay.setVisibility(View.VISIBLE);
                else {
                    Navigator.startActivity(this, WelcomeActivity.class, false);
                    finish();
                }
            }
        }
    }

    private void setupHeader() {
        final TextView tv = findViewById(R.id.tv_caracter);
        // The font's asset path comes from a string resource and is loaded from assets on every
        // call.
        final String fontPath = getString(R.string.font_OpenSans_Regular);
        final Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        tv.setTypeface(tf);
        tv.setText(getString(R.string.char_align_center));
    }

    public StringArrayMap getLanguageManager()
    {
        return languageManager;
    }

    /**
    * @param message
    */
    @Override
    public void showProgress(String message) {
        // The message argument is not used; only the spinner is shown.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDismissed() {
    }

    @OnClick(R.id.tv_copy_rights)
    public void showLegalDocuments() {
        // Looks up the system language's display name, such as "English", in the language map to
        // choose the code for the legal documents.
        languagePresenter.loadLegalDocuments(resolveLanguageCode(Locale.getDefault()
            .getDisplayLanguage()), new ResultCallback() {
            @Override
            public void onSuccess() {
                if (DeviceUtils.isNetworkAvailable(getLanguageManager()))
                    Navigator.openWebPage(SplashActivity.this, getString(R.string.str_country_terms_of_service_url), false);
                else
                    ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content),
                        LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
            }

            @Override
            public void onError() {
                ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content), "Try Again");
            }
        });
    }

    private String resolveLanguageCode(String systemLanguage) {
        HashMap<String, String> languages = getLanguageManager().getStringMap();
        // Overwrites the shared selectedLanguageCode. A name missing from the map falls back to
        // the code for "English", which is null if that key is absent too.
        if(languages.containsKey(systemLanguage)) {
            selectedLanguageCode = languages.get(systemLanguage);
        } else {
            selectedLanguageCode = languages.get("English");
        }
        return selectedLanguageCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached again on every start, because onStop detaches it; presenter callbacks therefore
        // reach this view only between onStart and onStop.
        languagePresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        languagePresenter.detachView();
    }
}
