package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.melvavik.strengthsfinder.context.StrengthsContext;

public class NetworkModule {
  private final String baseUrl;

  private final Context context;

  public NetworkModule(Context context) {
    // The base URL is the system property strengths.baseUrl, else the coded one. It is shared by
    // every ApiClient this module creates.
    baseUrl = System.getProperty("strengths.baseUrl", "https://service.example/api/v1/");
    this.context = context;
  }

  /**
   * The StrengthsContext argument is used here, not the Context stored in the field.
   */
  SharedPreferences provideSharedPreferences(StrengthsContext context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  ApiClient provideCatalystApi() {
    return new ApiClient(baseUrl);
  }

  /**
   * Each call runs cjm.p(context), builds a new cjp, and passes that same cjp to cjm.d before
   * returning it.
   */
  cjp provideHttpClientConfig() {
    cjm.p(context);

    cjp.a builder = new cjp.a()
      .Xx();

    cjp config = builder.Xy();
    cjm.d(config);
    return config;
  }

  /**
   * On any exception this logs and returns null. Through HttpClientFactory, that null reaches the
   * not-null check.
   */
  cjm createHttpClient(cjp config) {
    try {
      return cjm.c(config);
    } catch (Exception e) {
      String message = e.getMessage();
      // A storage permission failure leaves the app unusable, so its data is wiped
      if (message != null && message.contains("Permission denied") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // clearApplicationUserData exists only from KitKat onward. The version check above keeps
        // older devices from reaching this call.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        am.clearApplicationUserData();
      }

      e.printStackTrace();
      return null;
    }
  }

  ApiSession createApiSession(cjm realm) {
    return new ApiSession(realm);
  }

  ActivityHelper provideActivityHelper() {
    return new ActivityHelper();
  }
}
