package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.modules.login.LoginActivity;

/**
 * The activity field names differ from the injected types. credentialManager holds the presenter
 * and lkmRepository holds the session.
 */
public final class LoginActivityInjector {
    public static void injectLoginPresenter(LoginActivity activity, LoginPresenter loginPresenter) {
        activity.credentialManager = loginPresenter;
    }

    public static void injectPreferences(LoginActivity activity, SharedPreferences preferences) {
        activity.sharedPreferences = preferences;
    }

    public static void injectEventBus(LoginActivity activity, EventBus eventBus) {
        activity.analytics = eventBus;
    }

    public static void injectSession(LoginActivity activity, ApiSession session) {
        activity.lkmRepository = session;
    }
}
