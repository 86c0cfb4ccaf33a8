/*
 * Static setters that place an event bus, shared preferences and a remote config manager into a
 * welcome activity. They write its fields directly, so those fields must be accessible from this
 * package.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;

public final class WelcomeActivityBinder {
  public static void setEventBus(WelcomeActivity target, EventBus eventBus) {
    // The event bus is stored in the analyticsTracker field.
    target.analyticsTracker = eventBus;
  }

  public static void setSharedPreferences(WelcomeActivity target, 
      SharedPreferences sharedPreferences) {
    target.sharedPreferences = sharedPreferences;
  }

  /**
   * The RemoteConfigManager passed in as presenter is stored in remoteConfigService.
   */
  public static void setPresenter(WelcomeActivity target, RemoteConfigManager presenter) {
    target.remoteConfigService = presenter;
  }
}
