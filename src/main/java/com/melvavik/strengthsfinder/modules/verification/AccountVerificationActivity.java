/*
 * Runs the screen where a newly registered user confirms their email, handing the checks to a
 * presenter and reacting to its callbacks. onCreate binds views and injects dependencies, then
 * attaches the activity to the presenter. Resuming the screen or tapping the verified button asks
 * the presenter to register again, and it answers through the start, success, finished and error
 * callbacks. On success with credentials it stores an Android account holding the serialized
 * session and token, then opens the dashboard as a fresh task. The presenter is detached in
 * onDestroy.
 */
package com.melvavik.strengthsfinder.modules.verification;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;
import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.AccountVerificationPresenter;
import unnamed.AccountVerificationView;
import unnamed.Navigator;
import unnamed.VerificationEmailEvent;

public class AccountVerificationActivity extends BaseActivity implements AccountVerificationView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Public and not assigned in this class, so it must be filled by the injection in onCreate
     * before attachView uses it.
     */
    public AccountVerificationPresenter presenter;
    @BindView(R.id.im_verified_btn)
    LocalizedButton imVerifiedButton;
    @BindView(R.id.fcv_textView_email1)
    AppCompatTextView userEmailTextView;
    @BindView(R.id.resend_email_btn)
    LocalizedButton resendEmailButton;
    @BindView(R.id.user_not_verified_warning)
    LocalizedTextView userNotVerifiedWarning;

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        return localize(getString(R.string.verify_mail_screen_header));
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Views are bound and dependencies injected before super.onCreate, and the presenter is
        // attached only afterwards, so its callbacks can reach bound views.
        setContentView(R.layout.text_field_view_email_layout);
        ButterKnife.bind(this);
        StrengthsContext.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        this.presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after the user comes back from their
        // mail app, so verification is checked again without a tap.
        this.presenter.register();
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            Navigator.finishWithTransition(this);
            return true;
        }
        return false;
    }

    @Override
    public void onVerificationError( ErrorResponse response) {
        // After the base class handles the error, onRegistrationFinished shows the not-verified
        // warning and the button again and hides the progress bar.
        super.onVerificationError(response);
        onRegistrationFinished();
    }

    @Override
    public void onRegistrationSuccess( RegistrationRequestPayload payload, AuthResponse authResponse) {
        userNotVerifiedWarning.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        analytics.publish(new VerificationEmailEvent("").setUserId("Verified").setParams(new HashMap<String, String>() {{
            put("Verfied", "True");
        }}));
        userNotVerifiedWarning.setVisibility(View.GONE);
        // Only the case where both are null goes to the welcome screen; the other branch reads
        // both payload and authResponse and so expects both to be non-null.
        if (payload == null && authResponse == null) {
            Navigator.startActivity(this, WelcomeActivity.class, false);
        } else {
            AccountManager accountManager = AccountManager.get(this);
            // The account is keyed by the username under a fixed account type, and the whole auth
            // response is kept as JSON in its user data.
            Account account = new Account(payload.getUsername(), "com.melvavik.mobile.csf");
            final Bundle userData = new Bundle();
            userData.putSerializable("user_session", new Gson().toJson(authResponse));
            // addAccountExplicitly returns false when the account already exists, so the token is
            // set only for a new account. The session is read back from AccountManager either way.
            if (accountManager.addAccountExplicitly(account, payload.getPassword(), userData)) {
                boolean authTokenResult = true;
                accountManager.setAuthToken(account, "com.melvavik.mobile.csf.token", authResponse.getToken());
                android.util.Log.i("AccountVerificationActi", "onRegistrationSuccess: " + authTokenResult);
            }
            String userSession = accountManager.getUserData(account, "user_session");
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.putExtra("user_Data", userSession);
            // These flags clear the existing task, so pressing back from the dashboard cannot
            // return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            android.util.Log.i("AccountVerificationActi", "userVerificationSuccess: " + apiSession.isUserSessionActive());

            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onRegistrationStarted( final RegistrationRequestPayload payload) {
        if (payload != null) {
            // The username is shown as the address the verification mail went to.
            userEmailTextView.setText(payload.getUsername());
        }
    }

    @Override
    public void onEmailResent() {
        Toast.makeText(this, localize(this.getString(R.string.mail_resent_toast)), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.resend_email_btn)
    public void resendEmail() {
        analytics.publish(new VerificationEmailEvent("").setUserId("Resend").setParams(new HashMap<String, String>() {{
            put("Resend", "Sent");
        }}));
        presenter.resendEmail();
    }

    @OnClick(R.id.im_verified_btn)
    public void onImVerifiedClick() {
        // Same presenter call as onResume; the progress bar stays visible until a success or
        // finished callback hides it.
        presenter.register();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public void onRegistrationFinished() {
        // Resets the screen to its waiting state, showing the warning and the verified button and
        // hiding the progress bar.
        userNotVerifiedWarning.setVisibility(View.VISIBLE);

        imVerifiedButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRegistrationError() {
        // A registration error ends the session through the base class's logout.
        logout();
    }

}
