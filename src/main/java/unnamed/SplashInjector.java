/*
 * Static setters hand each dependency to a SplashActivity by writing it straight into one of its
 * fields, replacing any earlier value, with no null check.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.modules.splash.SplashActivity;

public final class SplashInjector {
    public static void injectLanguagePresenter(SplashActivity target, LanguagePresenter injected) {
        target.languagePresenter = injected;
    }

    public static void injectApiSession(SplashActivity target, ApiSession injected) {
        // The ApiSession is stored in the activity's userRepository field.
        target.userRepository = injected;
    }

    public static void injectSharedPreferences(SplashActivity target, SharedPreferences injected) {
        target.sharedPreferences = injected;
    }

    public static void injectEventBus(SplashActivity target, EventBus injected) {
        // The EventBus is stored in the activity's analyticsTracker field.
        target.analyticsTracker = injected;
    }
}
