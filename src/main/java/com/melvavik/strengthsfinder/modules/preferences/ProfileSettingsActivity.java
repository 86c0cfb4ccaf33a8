/*
 * Profile editing screen driven by an injected presenter. onCreate binds views, attaches the
 * presenter and asks it to load the user. The presenter answers through showUserInfo, which stores
 * the profile in userInfo and fills the fields and dropdowns. Choosing a country asks the
 * presenter for states, which arrive through showLocations. The save menu item validates the form
 * into a new UserInfo and passes it to the presenter only when a network is available.
 * onProfileUpdated closes the screen two seconds later, and onDataLoaded opens the maintenance
 * screen.
 */
package com.melvavik.strengthsfinder.modules.preferences;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.UserInfo;
import com.melvavik.strengthsfinder.views.LocalizedAutoCompleteTextView;
import com.melvavik.strengthsfinder.views.LocalizedEditText;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import java.util.ArrayList;

import unnamed.DeviceUtils;
import unnamed.ErrorHandler;
import unnamed.LocalStrings;
import unnamed.Navigator;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;

public class ProfileSettingsActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    //Identity
    @BindView(R.id.first_name_edittext)
    LocalizedEditText firstNameEditText;
    @BindView(R.id.first_name_text_input_layout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.last_name_edittext)
    LocalizedEditText lastNameEditText;
    @BindView(R.id.last_name_text_input_layout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.user_name_edittext)
    LocalizedEditText userNameEditText;
    @BindView(R.id.identity_icon_textview)
    TextView identityIconTextView;
    @BindView(R.id.identity_title_label)
    LocalizedTextView identityTitleLocalizedTextView;

    //Contact info
    @BindView(R.id.email_edittext)
    LocalizedEditText emailEditText;
    @BindView(R.id.email_icon_textview)
    TextView emailIconTextView;
    @BindView(R.id.phone_number_edittext)
    LocalizedEditText phoneEditText;
    @BindView(R.id.phone_number_icon_textview)
    TextView phoneIconTextView;
    @BindView(R.id.contact_info_title_label)
    LocalizedTextView contactTitleLocalizedTextView;

    //Occupation
    @BindView(R.id.company_edittext)
    LocalizedEditText companyEditText;
    @BindView(R.id.occupation_icon_textview)
    TextView occupationIconTextView;
    @BindView(R.id.location_title_label)
    LocalizedTextView occupationTitleLocalizedTextView;
    @BindView(R.id.role_textview)
    LocalizedEditText roleEditText;

    //Locations
    @BindView(R.id.location_icon_textview)
    TextView locationIconTextView;
    @BindView(R.id.location_title_label2)
    LocalizedTextView locationTitleLocalizedTextView;

    @BindView(R.id.country_autocomplete_textview)
    LocalizedAutoCompleteTextView countryAutoCompleteView;
    @BindView(R.id.state_autocomplete_textview)
    LocalizedAutoCompleteTextView statesAutoCompleteTextView;
    @BindView(R.id.zip_postal_code_edittext)
    LocalizedEditText zipCodeEditText;

    //Security
    @BindView(R.id.security_question_spinner)
    Spinner securityQuestionSpinner;
    @BindView(R.id.security_icon_textview)
    TextView securityIconTextView;
    @BindView(R.id.contact_info_title_label2)
    LocalizedTextView securityTitleLocalizedTextView;

    @BindView(R.id.security_answer_edittext)
    LocalizedEditText securityAnswerEditText;

    /**
     * Set by injection in onCreate; null before that call.
     */
    public ProfilePresenter presenter;

    /**
     * userInfo is the loaded profile and the source of dropdown data and fallback values.
     * updatedUserInfo is rebuilt on every save attempt.
     */
    private UserInfo userInfo, updatedUserInfo;

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        return localize(getString(R.string.title_activity_profile_settings));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set, views are bound and the presenter is attached before super.onCreate,
        // so getToolbar already returns the bound toolbar if the base class asks for it.
        setContentView(R.layout.activity_profile_settings);
        ButterKnife.bind(this);
        StrengthsContext.getComponent(this).inject(this);
        presenter.attachView(this);
        super.onCreate(savedInstanceState);

        Drawable crossArrow = ContextCompat.getDrawable(this, R.drawable.right_arrow);
        // SRC_ATOP keeps the arrow's shape but paints it solid white.
        crossArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(crossArrow);
        getToolbar().setTitleTextColor(ContextCompat.getColor(this, R.color.white));

        // Each icon is a glyph from the icon font, so the string resources hold glyph characters
        // rather than readable text.
        setIconText(identityIconTextView, R.string.people_icon);
        setIconText(emailIconTextView, R.string.email_icon);
        setIconText(phoneIconTextView, R.string.phone_icon);
        setIconText(occupationIconTextView, R.string.occupation_icon);
        setIconText(locationIconTextView, R.string.location_icon);
        setIconText(securityIconTextView, R.string.security_icon);

        // The fields stay empty until the presenter calls showUserInfo.
        presenter.loadUserInfo();
    }

    private void populateFields() {
        firstNameEditText.setText(userInfo.getFirstName());
        lastNameEditText.setText(userInfo.getLastName());
        userNameEditText.setText(userInfo.getUserName());
        emailEditText.setText(userInfo.getEmail());
        phoneEditText.setText(userInfo.getPhoneNumber());
        companyEditText.setText(userInfo.getCompany());
        roleEditText.setText(userInfo.getCompanyRoleTitle());
        countryAutoCompleteView.setText(userInfo.getCountry());
        statesAutoCompleteTextView.setText(userInfo.getState());
        zipCodeEditText.setText(userInfo.getPostalCode());
        // QuestionAnswer keeps the typed answer in its question text, the same field
        // collectUserInfo writes to.
        securityAnswerEditText.setText(userInfo.getQuestionAnswer().getQuestionText());

        setupDropdowns();
    }

    private void setupDropdowns() {
        // The countries are copied into a new list before they are handed to the adapter.
        countryAutoCompleteView.setAdapter(new ArrayAdapter<GeoLocation>(this,
                android.R.layout.simple_dropdown_item_1line,
                new ArrayList<>(userInfo.getCountries())));

        countryAutoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped suggestion; its position is in the filtered list, not the full one.
                GeoLocation country = (GeoLocation) adapterView.getItemAtPosition(i);
                // This only requests states; the state field is refilled later through
                // showLocations.
                onCountrySelected(country);
            }
        });

        String[] questions = getResources().getStringArray(R.array.security_questions);
        ArrayList<SecurityQuestion> securityQuestions = new ArrayList<>();
        for (String q : questions) {
            String quest = LocalStrings.getInstance().translate(q);
            //the last character in the string is the question id
            int qId = Integer.parseInt(q.substring(q.length() - 1));
            SecurityQuestion question = new SecurityQuestion();
            question.setQuestionId(qId);
            question.setQuestionText(quest);

            securityQuestions.add(question);
        }

        securityQuestionSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line,
                securityQuestions));

        // The loop only checks that the stored id appears in the user's question list. The
        // selection position comes from the id itself and assumes the resource array is ordered by
        // ids 1..n; for example, id 2 selects position 1. With no match, the spinner keeps
        // position 0.
        for (SecurityQuestion question : userInfo.getSecurityQuestionArrayList()) {
            if (userInfo.getQuestionAnswer().getQuestionId() == question.getQuestionId()) {
                //question Id is 1-based, but spinner is 0-based, so subtract 1 to show correct question
                securityQuestionSpinner.setSelection(userInfo.getQuestionAnswer().getQuestionId() - 1, true);
                break;
            }
        }
    }

    private void onCountrySelected(GeoLocation country) {
        presenter.loadLocations(country);
    }

    @Override
    public void showLocations(ArrayList<GeoLocation> states) {
        // The new adapter replaces the suggestion list, but text already typed in the state field
        // is kept.
        statesAutoCompleteTextView.setAdapter(new ArrayAdapter<GeoLocation>(this,
                android.R.layout.simple_dropdown_item_1line,
                new ArrayList<>(states)));
    }

    @Override
    public void onProfileUpdated() {
        Snackbar.make(getView(), "Profile updated!", Snackbar.LENGTH_LONG).show();
        // The result, the presenter callback and finish all wait 2000 ms so the snackbar stays
        // visible first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                presenter.onProfileSaved();
                finish();
            }
        }, 2000L);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The constant 122 identifies the save item and must match the case in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, 122, 0, localize(getString(R.string.action_save_profile_settings)));

        MenuItem item = menu.findItem(122);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        SpannableString spanString = new SpannableString(item.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanString.length(), 0);
        item.setTitle(spanString);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case 122:
                // The keyboard is hidden before validation so an error dialog is not covered.
                hideKeyboard();
                UserInfo user = collectUserInfo();

                if(user == null) {
                    // Validation failed and collectUserInfo has already shown an error dialog; the
                    // form keeps its input.
                    return false;
                }

                // When offline nothing is sent, only a warning is shown, and the edits stay in the
                // fields.
                if(DeviceUtils.isNetworkAvailable(this)) {
                    presenter.saveUserInfo(user);
                } else {
                    ErrorHandler.showWarningSnackbar(getView(), localize(getString(R.string.error_offline)));
                }

                return true;
        }

        return false;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }

        // Hiding the keyboard uses the token of the focused view's window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared and re-applies the white title span to every item,
        // including the save item.
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem mi = menu.getItem(i);

            Spannable mSpannable = new SpannableString(mi.getTitle().toString());
            mSpannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
                    mSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mi.setTitle(mSpannable);
        }

        return true;
    }

    @Override
    public void showUserInfo(UserInfo user) {
        // Stores the profile first, because populateFields and the later fallbacks in
        // collectUserInfo read userInfo.
        this.userInfo = user;
        populateFields();
    }

    private void setIconText(TextView view, int text) {
        // The typeface is loaded from assets on every call, so the six calls in onCreate load it
        // six times.
        Typeface font = Typeface.createFromAsset(getAssets(), getString(R.string.iconPath));
        view.setTypeface(font);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        view.setTextColor(ContextCompat.getColor(this, R.color.iconGrey));
        view.setText(getString(text));
    }

    /**
     * Checks first name, last name and company in that order. The first empty one shows its error
     * dialog and makes the method return null. Other empty fields become "", except country, which
     * falls back to the loaded profile's value and so needs showUserInfo to have run.
     */
    private UserInfo collectUserInfo() {
        updatedUserInfo = new UserInfo();
        String firstName = firstNameEditText.getText().toString().trim();
        String lastName = lastNameEditText.getText().toString().trim();
        String country = countryAutoCompleteView.getText().toString().trim();
        String role = roleEditText.getText().toString().trim();
        String company = companyEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String state = statesAutoCompleteTextView.getText().toString().trim();
        String zip = zipCodeEditText.getText().toString().trim();
        String securityAnswer = securityAnswerEditText.getText().toString().trim();

        if (!firstName.isEmpty()) {
            // The layout's error is cleared here, but this method reports errors through the
            // dialog and never sets one.
            firstNameLayout.setError(null);
            updatedUserInfo.setFirstName(firstName);
        } else {
            showErrorDialog(LocalStrings.getInstance().translate(getString(R.string.please_enter_a_first_name)));
            return null;
        }

        if (!lastName.isEmpty()) {
            lastNameLayout.setError(null);
            updatedUserInfo.setLastName(lastName);
        } else {
            showErrorDialog(LocalStrings.getInstance().translate(getString(R.string.last_name_has_error)));
            return null;
        }

        if (!country.isEmpty()) {
            updatedUserInfo.setCountry(country);
        } else {
            updatedUserInfo.setCountry(userInfo.getCountry());
        }

        if (!role.isEmpty()) {
            updatedUserInfo.setCompanyRoleTitle(role);
        } else {
            updatedUserInfo.setCompanyRoleTitle("");
        }

        if (!company.isEmpty()) {
            updatedUserInfo.setCompany(company);
        } else {
            // An empty company is rejected with the street-address error text.
            showErrorDialog(LocalStrings.getInstance().translate(getString(R.string.street_address_error)));
            return null;
        }

        if (!phone.isEmpty()) {
            updatedUserInfo.setPhoneNumber(phone);
        } else {
            updatedUserInfo.setPhoneNumber("");
        }

        if (!state.isEmpty()) {
            updatedUserInfo.setState(state);
        } else {
            updatedUserInfo.setState("");
        }

        if (!zip.isEmpty()) {
            updatedUserInfo.setPostalCode(zip);
        } else {
            updatedUserInfo.setPostalCode("");
        }

        QuestionAnswer securityAnswerObj = new QuestionAnswer();
        if (!securityAnswer.isEmpty()) {
            securityAnswerObj.setQuestionText(securityAnswer);
        } else {
            securityAnswerObj.setQuestionText(userInfo.getQuestionAnswer().getQuestionText());
        }

        // The spinner only has items after setupDropdowns has run.
        SecurityQuestion selectedSecurityQuestion = (SecurityQuestion) securityQuestionSpinner.getSelectedItem();
        int questionId = selectedSecurityQuestion.getQuestionId();

        //only send a question answer when an answer was typed
        if (securityAnswer == null || securityAnswer.trim().length() == 0) {
            updatedUserInfo.setQuestionAnswer(null);
        } else {
            securityAnswerObj.setQuestionId(questionId);
            updatedUserInfo.setQuestionAnswer(securityAnswerObj);
        }

        return updatedUserInfo;
    }

    private void showErrorDialog(String message) {
        new MaterialDialog.Builder(this)
                .title(LocalStrings.getInstance().translate(getString(R.string.form_error)))
                .content(message)
                .positiveText(LocalStrings.getInstance().translate(getString(R.string.Ok)))
                .positiveColor(ContextCompat.getColor(this, R.color.warningRed))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Dismissing the dialog only returns the user to the form, where the
                        // entered values remain.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onDataLoaded() {
        // The presenter reports loaded data through this callback, and the screen reacts by
        // opening the maintenance screen.
        Navigator.openMaintenance(this);
    }
}
