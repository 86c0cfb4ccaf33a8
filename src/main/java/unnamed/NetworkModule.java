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
   * Each call runs Realm.init(context), builds a new RealmConfiguration, and passes that same one to Realm.setDefaultConfiguration before
   * returning it.
   */
  RealmConfiguration provideRealmConfiguration() {
    Realm.init(context);

    RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
      .deleteRealmIfMigrationNeeded();

    RealmConfiguration config = builder.build();
    Realm.setDefaultConfiguration(config);
    return config;
  }

  /**
   * On any exception this logs and returns null. Through RealmFactory, that null reaches the
   * not-null check.
   */
  Realm createRealm(RealmConfiguration config) {
    try {
      return Realm.getInstance(config);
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

  ApiSession createApiSession(Realm realm) {
    return new ApiSession(realm);
  }

  ContactsLoader provideContactsLoader() {
    return new ContactsLoader();
  }
}
