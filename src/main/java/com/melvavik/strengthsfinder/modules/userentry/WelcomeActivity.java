package com.melvavik.strengthsfinder.modules.userentry;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.FirebaseRemoteConfigData;
import com.melvavik.strengthsfinder.modules.guest.GuestActivity;
import com.melvavik.strengthsfinder.modules.migration.MigrationActivity;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

import unnamed.AuthTokenFetcher;
import unnamed.LocalStrings;
import unnamed.RemoteConfigManager;
import unnamed.EventBus;
import unnamed.LoginEvent;
import unnamed.ErrorHandler;
import unnamed.DeviceUtils;
import unnamed.Navigator;

public class WelcomeActivity extends AppCompatActivity {
    @BindView(R.id.register_button) LocalizedButton registerButton;
    @BindView(R.id.copyright_textview) TextView copyRightTextView;
    @Inject public EventBus analyticsTracker;
    @Inject public SharedPreferences sharedPreferences;
    @Inject public RemoteConfigManager remoteConfigService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Injection has to come before fetchRemoteConfig, which uses remoteConfigService.
        StrengthsContext.getComponent(this).inject(this);
        // setFlags keeps the bits outside the mask and takes the masked bits from the value. The
        // value here is the complement of the flag, so only that one bit changes, and it becomes
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Clears the translucent navigation flag
            getWindow().setFlags(~WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        super.onCreate(savedInstanceState);

        fetchRemoteConfig();
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        copyRightTextView.setText(String.format("%s\n%s", LocalStrings.getInstance().translate( "COPYRIGHT"), LocalStrings.getInstance().translate( "MOB_LANDING_LEGAL")));
    }

    private void fetchRemoteConfig() {
        // With no local strings loaded, the fetch is skipped, so neither the migration check nor
        // automatic sign-in happens on this visit.
        if (LocalStrings.getInstance().getStrings().isEmpty()) return;
        remoteConfigService.fetchConfig().subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object config) {
                onRemoteConfig((FirebaseRemoteConfigData) config);
            }

            // This is not an override but a helper that onNext calls after casting, so the stream
            // is expected to emit FirebaseRemoteConfigData.
            public void onRemoteConfig(FirebaseRemoteConfigData firebaseRemoteConfigData) {
                if (firebaseRemoteConfigData.isDisableApp()) {
                    startActivity(new Intent(WelcomeActivity.this, MigrationActivity.class));
                    finishAffinity();
                } else {
                    signInAutomatically();
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void signInAutomatically() {

        AccountManager accountManager = AccountManager.get(this);
        // Only whether at least one account of this type exists matters, and none of the accounts
        // is passed on.
        Account[] csfAccounts = accountManager.getAccountsByType("com.melvavik.mobile.csf");

        if (csfAccounts.length > 0) {
            // The double-brace map is an anonymous HashMap subclass holding the single LoginType
            // entry.
            analyticsTracker.publish(new LoginEvent()
                    .setUserId("Automatic")
                    .setParams(new HashMap<String, String>() {{
                        put("LoginType", "Automatic");
                    }}));
            new AuthTokenFetcher(this);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Request code 1001 retries automatic sign-in when the first requested permission is
        // granted. An empty grantResults, which Android delivers when the request is cancelled, is
        // ignored.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                signInAutomatically();
            }
        }
    }

    @OnClick(R.id.sign_in_button)
    public void onSignInClick() {
        new AuthTokenFetcher(this);
    }

    @OnClick(R.id.register_button)
    public void onRegisterClick() {
        Answers.getInstance().logCustom(new CustomEvent("Registration").putCustomAttribute("Selected", String.valueOf(true)));
        // Lollipop and later animate the register button into the registration screen as a shared
        // element named by the button_transition string. Older versions start that screen without
        // a transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            System.out.println(registerButton.getTransitionName());
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, registerButton, getString(R.string.button_transition));
            Intent i = new Intent(this, RegistrationActivity.class);
            startActivity(i, options.toBundle());
        } else {
            Navigator.startActivity(this, RegistrationActivity.class, false);
        }
    }

    @OnClick(R.id.guest_login_button)
    public void onGuestLoginClick() {
        Answers.getInstance().logCustom(new CustomEvent("Guest").putCustomAttribute("Selected", String.valueOf(true)));
        Navigator.startActivity(this, GuestActivity.class, false);
    }

    @OnClick(R.id.copyright_textview)
    public void showLegalDocuments() {
        // The legal page needs the network, so a tap while offline shows a warning snackbar
        // instead.
        if (DeviceUtils.isNetworkAvailable(this)) {
            Navigator.openWebPage(this, getString(R.string.menu_legal), false);
        } else {
            ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content), LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();

        finish();
    }
}
