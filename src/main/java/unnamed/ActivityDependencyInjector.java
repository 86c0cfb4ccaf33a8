package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.base.BaseActivity;

/**
 * Static setters that fill BaseActivity fields; each call replaces the previous value, and nothing
 * checks for null.
 */
public final class ActivityDependencyInjector {

  public static void injectSharedPreferences(final BaseActivity activity, final SharedPreferences injected) {
    // Assign the provider instance to an injected field in your Activity
    activity.sharedPreferences = injected;
  }

  public static void injectApiSession(final BaseActivity activity, final ApiSession injected) {
    // Assign the provider instance to an injected field in your Activity
      activity.apiSession = injected;
  }

  public static void injectEventBus(final BaseActivity activity, final EventBus injected) {
    // Assign the provider instance to an injected field in your Activity
      activity.eventBus = injected;
  }

  public static void injectAnalytics(final BaseActivity activity, final EventBus injected) {
    // Assign the provider instance to an injected field in your Activity
      activity.analytics = injected;
  }

  public static void injectViewPresenter(final BaseActivity activity, final ViewPresenter injected) {
    // Assign the provider instance to an injected field in your Activity
    activity.viewPresenter = injected;
  }
}
