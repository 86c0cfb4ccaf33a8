/*
 * Static setters that hand a LoginActivity its dependencies by writing straight into its fields,
 * and injectEventBus puts the event bus in the activity's analytics field. Each one only assigns,
 * with no null check, so they can be called in any order.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.modules.login.LoginActivity;

public final class LoginActivityInjector {
    public static void injectLoginPresenter(LoginActivity activity, LoginPresenter loginPresenter) {
        activity.presenter = loginPresenter;
    }

    public static void injectPreferences(LoginActivity activity, SharedPreferences preferences) {
        activity.sharedPreferences = preferences;
    }

    public static void injectEventBus(LoginActivity activity, EventBus eventBus) {
        activity.analytics = eventBus;
    }

    public static void injectSession(LoginActivity activity, ApiSession session) {
        activity.apiSession = session;
    }
}
