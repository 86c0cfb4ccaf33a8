/*
 * Runs the sign-in screen. The flow goes in this order: translations load first, then the form is
 * built, then a stored password credential is requested to pre-fill it. Sign-in validates the
 * fields and hands them to the presenter. The presenter answers through onLoginSuccess or
 * showError. On success, a result intent is built and the credential is saved through the Google
 * Play services credentials client. After that, finishWithAccount registers or updates the
 * AccountManager account and returns the result. The fields userName, password and resultIntent
 * carry state between these asynchronous callbacks.
 */
package com.melvavik.strengthsfinder.modules.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.accounts.AppCompatAccountAuthenticatorActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.AuthRequest;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.views.LocalizedEditText;
import com.melvavik.strengthsfinder.views.LocalizedTextView;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ApiSession;
import unnamed.DeviceUtils;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import com.squareup.picasso.Picasso;
import unnamed.LocalStrings;
import unnamed.LoginEvent;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.Navigator;

public class LoginActivity extends AppCompatAccountAuthenticatorActivity implements LoginView {
    public LoginPresenter presenter;

    @BindView(R.id.edittext_user_name) LocalizedEditText localizedUserName;
    @BindView(R.id.edittext_password) LocalizedEditText localizedPassword;
    @BindView(R.id.til_username) TextInputLayout userNameTextInputLayout;
    @BindView(R.id.til_password) TextInputLayout passwordTextInputLayout;
    @BindView(R.id.tv_copyright) LocalizedTextView copyrightTextView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_login_background) AppCompatImageView backgroundImageView;

    public ApiSession apiSession;
    public SharedPreferences sharedPreferences;

    /**
     * Set only by validateInputs to the trimmed field text. onLoginSuccess and showError reuse
     * them, so they always hold what was last validated.
     */
    private String userName, password;
    public EventBus analytics;
    private ProgressDialog progressDialog;
    private AccountManager accountManager;
    private CredentialsClient credentialsClient;
    private CredentialRequest credentialRequest;

    /**
     * These two request codes are passed to startResolutionForResult and matched again in
     * onActivityResult. They must differ so a picker result is not taken for a save result.
     */
    private int resolveRequestCode = 9876;
    private int saveRequestCode = 9877;

    /**
     * buildAuthResult assigns this before it starts the save. The save-completion listener and the
     * save branch of onActivityResult both read it to finish.
     */
    private Intent resultIntent;
    /**
     * Stays null when translations were already loaded and nothing was fetched; onDestroy checks
     * for that.
     */
    private Subscription lkmSubscription;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips injection and every later step, so presenter and the view fields
        // are never set on this path.
        if (Navigator.isEmulator()) {
            Toast.makeText(this, "Cannot run on emulator", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // One client serves the request, save and delete calls below. The request accepts password
        // credentials and credentials of the given account type.
        credentialsClient = Credentials.getClient(this, new CredentialsOptions.Builder().forceEnableSaveDialog().build());
        credentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes("com.melvavik.mobile.csf")
                .build();

        // Injection fills presenter and apiSession, so it has to run before attachView
        // and loadLkmThen.
        StrengthsContext.getComponent(this)
                .inject(this);
        presenter.attachView(this);
        // initViews runs either right away or later from the subscriber on the main thread. Until
        // then, every bound view field is null.
        loadLkmThen(this::initViews);
    }

    private void initViews() {
        setContentView(R.layout.activity_login_view);
        // Binding must follow setContentView, because it looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        // splash background image resource
        Picasso.with(this)
                .load(2131623942)
                .into(backgroundImageView);

        // accountManager is set only here. finishWithAccount is reached only after a sign-in from
        // this form, so it is set by then.
        accountManager = AccountManager.get(this);

        // The toolbar is an optional binding and can be null.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getAppTitle());
        }

        userNameTextInputLayout.setHint(LocalStrings.getInstance().translate(getString(R.string.s2_login_label_username)));
        passwordTextInputLayout.setHint(LocalStrings.getInstance().translate(getString(R.string.s2_login_label_password)));

        // The keyboard Done action hides the keyboard and takes the same path as the sign-in
        // button. Returning true consumes the action; any other action returns false and gets
        // default handling.
        localizedPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    onSignIn();
                    return true;
                }
                return false;
            }
        });

        final String reservedLabel = LocalStrings.getInstance().translate(getString(R.string.s2_login_label_copyright_02));
        final String policyLabel = LocalStrings.getInstance().translate(getString(R.string.copyright_link));
        copyrightTextView.setText(String.format("%s\n%s", reservedLabel, policyLabel));

        configureHomeIndicator();

        // The credential request starts only after the form exists, so fillFields has views to
        // write into.
        requestCredentials();
    }

    private void requestCredentials() {
        credentialsClient.request(credentialRequest)
                .addOnCompleteListener(this::onCredentialRequestComplete);
    }

    /**
     * On success the fields are filled. A resolvable failure opens the system prompt, whose answer
     * comes back to onActivityResult with resolveRequestCode. Any other failure leaves the form
     * empty.
     */
    private void onCredentialRequestComplete(Task<CredentialRequestResponse> task) {
        if (task.isSuccessful()) {
            CredentialRequestResponse result = task.getResult();
            handleCredential(result.getCredential());
        } else {
            Exception exception = task.getException();
            if (exception instanceof ResolvableApiException) {
                startResolution((ResolvableApiException) exception, resolveRequestCode);
            } else if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                switch (apiException.getStatusCode()) {
                }
            }
        }
    }

    private void startResolution(ResolvableApiException resolvable, int requestCode) {
        try {
            // If the prompt cannot be launched, only the progress dialog is dismissed.
            resolvable.startResolutionForResult(this, requestCode);
        } catch (IntentSender.SendIntentException e) {
            hideProgress();
        }
    }

    private void handleCredential(Credential credential) {
        // Only credentials without an account type fill the fields; credentials carrying an
        // account type are ignored.
        if (credential.getAccountType() == null) {
            fillFields(credential.getId(), credential.getPassword());
        }
    }

    private void fillFields(String userName, String password) {
        // Both checks are needed because the text fields are optional bindings.
        if (localizedUserName != null) {
            localizedUserName.setText(userName);
        }
        if (localizedPassword != null) {
            localizedPassword.setText(password);
        }
    }

    private void configureHomeIndicator() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // When the extra is missing it reads as false, and the default up arrow stays.
            final boolean isPopOver = getIntent().getExtras().getBoolean("isPopOver");
            if (isPopOver) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            }
        }
    }

    /**
     * Lets loadLkmThen defer the screen setup until translations are available.
     */
    interface ProceedCallback {
        void shouldProceed();
    }

    /**
     * Runs proceedCallback at once only if both LocalStrings and the repository already hold
     * translations. Otherwise it fetches them and runs the callback from onNext; on error it runs
     * with the built-in texts and the error is shown.
     */
    private void loadLkmThen(ProceedCallback proceedCallback) {
        // Both stores must be non-empty to skip the fetch. If either one is empty, everything is
        // fetched again.
        if (!LocalStrings.getInstance().getStrings().isEmpty() && !apiSession.getTranslations().isEmpty()) {
            proceedCallback.shouldProceed();
        } else {
            showProgress(null);

            StrengthsContext strengthsContext = (StrengthsContext) getApplication();
            // The request runs on an IO thread and each emission is held for one second. Results
            // arrive on the main thread, so the subscriber may touch views.
            lkmSubscription = strengthsContext.getComponent().getApiClient().getLkmService()
                    .getLkmItems("GSCMOBILELKMIOS", "en-US")
                    .delay(1L, TimeUnit.SECONDS, Schedulers.trampoline())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<LKM>>() {
                @Override
                public void onNext(List<LKM> lkmItems) {
                    hideProgress();
                    // Session data is cleared and the translations are replaced before
                    // LocalStrings loads from the session. That keeps both stores consistent for
                    // the check above on the next visit.
                    apiSession.clearContentData();
                    apiSession.replaceTranslations(lkmItems);
                    LocalStrings.getInstance().load(apiSession.getTranslations());
                    proceedCallback.shouldProceed();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    hideProgress();
                    // The screen is still built, using the built-in texts, before the error is
                    // shown on the content view.
                    proceedCallback.shouldProceed();
                    ErrorHandler.showError(getView(), ErrorHandler.report(e));
                }

                @Override
                public void onCompleted() { }
            });
        }
    }

    private String getAppTitle() {
        return LocalStrings.getInstance().translate("S2BTN5");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up/home publishes a "Closed" event and finishes without setting a result. Every other
        // item returns false.
        if (id == android.R.id.home) {
            analytics.publish(new LoginEvent().setUserId("Closed"));
            finish();
            return true;
        }

        return false;
    }

    @OnClick(R.id.button_sign_in) public void onSignIn() {
        // Network is checked first; without it nothing is validated and only a warning is shown.
        if (DeviceUtils.isNetworkAvailable(this)) {
            if (validateInputs()) {
                InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                // onStop detaches the presenter, so it is attached again if needed before login.
                if (presenter.getView() == null) {
                    presenter.attachView(this);
                }

                presenter.login(localizedUserName.getText().toString().trim(), localizedPassword.getText().toString().trim());
            }
        } else {
            ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content), getString(R.string.error_device_not_connected));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // For request code 1001, login is retried with the current field text, but only if the
        // first permission result was granted.
        switch (requestCode) {
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.login(localizedUserName.getText().toString().trim(), localizedPassword.getText().toString().trim());
                }
                break;
        }
    }

    @OnClick(R.id.button_trouble_accessing_my_account)
    public void userNeedAccountAssistance() {
        analytics.publish(new LoginEvent().setUserId("Assistance").setParams(new HashMap<String, String>() {{
            put("Assistance", "Clicked");
        }}));
        Navigator.openWebPage(this, getString(R.string.troubleing_accessing_account), false);
    }

    /**
     * Both fields are checked every time so both errors can show together. A field that passes has
     * its earlier error cleared. For example, a username of "  " trims to length 0 and gets the
     * error plus the shake.
     */
    private boolean validateInputs() {
        boolean noErrors = true;
        userName = localizedUserName.getText().toString().trim();
        password = localizedPassword.getText().toString().trim();

        // A single animation instance is shared by both layouts.
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.view_shake_animation);

        if (userName.length() == 0) {
            userNameTextInputLayout.setError(LocalStrings.getInstance().translate(getString(R.string.s2_login_error_enterusername)));
            userNameTextInputLayout.startAnimation(animation);
            noErrors = false;
        } else userNameTextInputLayout.setError(null);

        if (password.length() == 0) {
            passwordTextInputLayout.setError(LocalStrings.getInstance().translate(getString(R.string.s2_login_error_enterpassword)));
            passwordTextInputLayout.startAnimation(animation);
            noErrors = false;
        } else passwordTextInputLayout.setError(null);

        return noErrors;
    }

    @Override
    public void onLoginSuccess(AuthResponse authResponse) {
        analytics.publish(new LoginEvent().setUserId("Success").setParams(new HashMap<String, String>() {{
            put("Login", "Success");
        }}));
        // The name and password passed here are the values stored by the last validateInputs call,
        // not re-read from the views.
        buildAuthResult(userName, password, authResponse);
    }

    @Override
    public void onEmptyState() {

    }

    private void buildAuthResult(String username, String password, AuthResponse authResponse) {
        try {
            resultIntent = new Intent();
            resultIntent.putExtra(AccountManager.KEY_ACCOUNT_NAME, username);
            resultIntent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.melvavik.mobile.csf");
            // The token is read from apiSession, not from the authResponse argument.
            resultIntent.putExtra(AccountManager.KEY_AUTHTOKEN, apiSession.getAuthResponse().getToken());
            resultIntent.putExtra(AccountManager.KEY_PASSWORD, password);
            resultIntent.putExtra("user_session", new Gson().toJson(authResponse));

            // Finishing waits for the save to complete, since the save listener reads
            // resultIntent.
            saveCredentials(username, password);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveCredentials(String username, String password) {
        final Credential credential = new Credential.Builder(username)
                .setName(username)
                .setPassword(password)
                .build();

        credentialsClient.save(credential)
                .addOnCompleteListener(this::onSaveCredentialsComplete);
    }

    /**
     * Every branch ends in finishWithAccount, except a resolvable failure whose prompt launches.
     * In that case onActivityResult finishes once the user answers.
     */
    private void onSaveCredentialsComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            finishWithAccount(resultIntent);
        } else {
            Exception exception = task.getException();
            if (exception instanceof ResolvableApiException) {
                ResolvableApiException resolvable = (ResolvableApiException) exception;
                try {
                    resolvable.startResolutionForResult(this, saveRequestCode);
                } catch (IntentSender.SendIntentException e) {
                    finishWithAccount(resultIntent);
                }
            } else {
                finishWithAccount(resultIntent);
            }
        }
    }

    private void finishWithAccount(Intent res) {
        String accountName = res.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        String accountPassword = res.getStringExtra(AccountManager.KEY_PASSWORD);
        String accountType = res.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        String authToken = res.getStringExtra(AccountManager.KEY_AUTHTOKEN);
        String authResponse = res.getStringExtra("user_session");

        Bundle userData = new Bundle();
        // The session JSON string is stored as a Serializable under the same key as the intent
        // extra.
        userData.putSerializable("user_session", authResponse);

        final Account account = new Account(accountName, accountType);
        // When adding a new account, it is created with its password and session data, and the
        // token is stored under the token type. Otherwise only the password of the existing
        // account is updated.
        if (getIntent().getBooleanExtra("isAddingNewAccount", false)) {
            accountManager.addAccountExplicitly(account, accountPassword, userData);
            accountManager.setAuthToken(account, "com.melvavik.mobile.csf.token", authToken);
        } else {
            accountManager.setPassword(account, accountPassword);
        }

        // The result extras go both to the authenticator response and to the activity result
        // before finishing.
        setAccountAuthenticatorResult(res.getExtras());
        setResult(RESULT_OK, res);
        finish();
    }

    @Override
    public void showProgress(String message) {
        progressDialog = new ProgressDialog(this);
        message = message == null ? "Please wait" : LocalStrings.getInstance().translate(getString(R.string.please_wait));
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog is created in any case but shown only while the activity is not finishing.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // A failed login deletes any stored credential matching the last validated name and
        // password; the outcome of the delete is ignored.
        final Credential credential = new Credential.Builder(userName).setPassword(password).build();
        credentialsClient.delete(credential)
                .addOnCompleteListener(task -> {
                });

        // Error code 1011 stores the name and password as a request in the session and opens the
        // verification screen. Any other code shows the error on the content view.
        if (errorResponse.getErrorCode() == 1011) {
            apiSession.saveRegistrationRequest(new AuthRequest(userName, password));
            Navigator.openVerificationOnError(this, errorResponse);
        } else {
            ErrorHandler.showError(getView(), errorResponse);
        }

        hideProgress();
    }

    @Override public void onDataLoaded() {
        Navigator.openMaintenance(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
        // The presenter is detached here and attached again in onStart, so it holds no view while
        // the screen is stopped.
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    /**
     * Texts still loading would build the form on this finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lkmSubscription != null) lkmSubscription.unsubscribe();
    }

    private View getView() {
        return findViewById(android.R.id.content);
    }

    @OnClick(R.id.tv_copyright) public void copyrightClick() {
        if (DeviceUtils.isNetworkAvailable(this)) {
            Navigator.openWebPage(this, getString(R.string.go_to_copywrite), false);
        } else {
            ErrorHandler.showWarningSnackbar(getView(), LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // These are three independent checks rather than an else-chain. A result of 5003 with OK
        // restarts this screen with its original intent.
        if (requestCode == 5003 && resultCode == RESULT_OK) {
            finish();
            startActivity(getIntent());
        }

        if (requestCode == resolveRequestCode && resultCode == RESULT_OK) {
            // The selected credential arrives under the Google Play services credential extra and
            // goes through the same filter as a direct request result.
            Credential credential = intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
            handleCredential(credential);
        }

        // After the save prompt the account is finished whatever the user chose; the toast appears
        // only on OK.
        if (requestCode == saveRequestCode) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "Credentials saved", Toast.LENGTH_SHORT).show();
            }

            finishWithAccount(resultIntent);
        }
    }
}
