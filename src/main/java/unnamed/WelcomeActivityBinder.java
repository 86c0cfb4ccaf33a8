package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;

public final class WelcomeActivityBinder {
  public static void setUserSession(WelcomeActivity target, EventBus userSession) {
    // The session is stored in the analyticsTracker field; parameter and field names differ, so
    // match them by type.
    target.analyticsTracker = userSession;
  }

  public static void setSharedPreferences(WelcomeActivity target, 
      SharedPreferences sharedPreferences) {
    target.sharedPreferences = sharedPreferences;
  }

  public static void setPresenter(WelcomeActivity target, RemoteConfigManager presenter) {
    // The RemoteConfigManager passed as presenter ends up in remoteConfigService.
    target.remoteConfigService = presenter;
  }
}
