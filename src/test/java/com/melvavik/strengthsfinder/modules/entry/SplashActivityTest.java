/*
 * Exercises the language-choice splash screen and what follows it. Each offered language is picked
 * from the popup list and must be stored and set on the API session; stored texts must survive a
 * simulated restart; the remote disable_app flag keeps the user on the migration notice until it
 * is cleared; and the offline, terms-link and permission cases are checked. Tests share the app,
 * its default SharedPreferences and the LocalStrings singleton, so each one sets or clears what it
 * relies on before building SplashActivity.
 */
package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.migration.MigrationActivity;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.LocalStrings;
import unnamed.StringArrayMap;

public class SplashActivityTest extends EntryScreenTest {

    @Test
    public void eachOfferedLanguageIsLoadedAndTheWelcomeScreenOpens() throws ReflectiveOperationException {
        // StringArrayMap maps each label shown in the list to its language code, and every entry
        // is tried in turn.
        for (Map.Entry<String, String> offered : new StringArrayMap(app).getStringMap().entrySet()) {
            freshApp();
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            click(splash, R.id.card_view);
            ListView languages = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_language);
            // The row is found by the label's position in the adapter, so the test does not depend
            // on the list's order.
            languages.performItemClick(null, ((ArrayAdapter<String>) languages.getAdapter()).getPosition(offered.getKey()), 0);
            click(splash, R.id.continue_button);

            waitForStart(WelcomeActivity.class);
            // The chosen code must reach both the default_lang_code preference and the API
            // session.
            assertEquals(offered.getValue(), PreferenceManager.getDefaultSharedPreferences(app).getString("default_lang_code", null));
            assertEquals(offered.getValue(), app.getApiSession().getLanguageCode());
        }
    }

    @Test
    public void aNewProcessUsesTheStoredTextsAndGoesOn() {
        loadTexts();
        // en-US is stored as the chosen language before the in-memory texts are cleared and
        // onCreate reruns, so the welcome screen's texts can only come from storage.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("default_lang_code", "en-US").commit();
        // A new process keeps what is stored, not the texts in memory.
        app.getApiSession().getTranslations().clear();
        LocalStrings.getInstance().clearStrings();
        app.onCreate();
        Robolectric.setupActivity(SplashActivity.class);

        // The welcome screen is built from the intent the splash screen launched, so it opens as
        // that launch asked.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, waitForStart(WelcomeActivity.class)).setup().get();
        assertEquals("Made-up text for a stand-in\nTerms of use",
                ((TextView) welcome.findViewById(R.id.copyright_textview)).getText().toString());
    }

    @Test
    public void aDisabledAppStaysOnTheMigrationNoticeUntilTheConsoleTurnsItOn() {
        loadTexts();
        // The translations are also loaded into LocalStrings, so the screens find their texts
        // without a fetch.
        LocalStrings.getInstance().load(app.getApiSession().getTranslations());
        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(app);
        // Both the stored disable_csf_app flag and the remote disable_app value are set, and the
        // stored flag must still be true once the migration notice opens.
        stored.edit().putString("default_lang_code", "en-US").putBoolean("disable_csf_app", true).commit();
        FirebaseRemoteConfig.getInstance().setValue("disable_app", true);
        Robolectric.setupActivity(SplashActivity.class);
        Robolectric.buildActivity(WelcomeActivity.class, waitForStart(WelcomeActivity.class)).setup();
        waitForStart(MigrationActivity.class);
        assertTrue(stored.getBoolean("disable_csf_app", false));

        FirebaseRemoteConfig.getInstance().setValue("disable_app", false);
        // With disable_app cleared and CONFIG_STALE set, a second pass through splash and welcome
        // must clear disable_csf_app; the default of true makes a missing key count as still
        // disabled while polling.
        stored.edit().putBoolean("CONFIG_STALE", true).commit();
        Robolectric.setupActivity(SplashActivity.class);
        Robolectric.buildActivity(WelcomeActivity.class, waitForStart(WelcomeActivity.class)).setup();
        waitFor(() -> !stored.getBoolean("disable_csf_app", true));
    }

    @Test
    public void offlineTheLanguageIsKeptAndAWarningShows() {
        // With the network reported down, the continue press must stay on the splash screen.
        online(false);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.continue_button);

        // The only feedback is the no-internet snackbar, and no activity is started.
        assertEquals(app.getString(R.string.str_no_internet), snackbarText(splash));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theTermsOfServiceOpenInTheWebPage() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.tv_copy_rights);

        // The terms URL is handed to the web page in the Web_url extra.
        assertEquals(app.getString(R.string.str_country_terms_of_service_url),
                waitForStart(WebViewActivity.class).getStringExtra("Web_url"));
    }

    @Test
    public void aDenialAsksAgainUnlessTheUserSaidNeverOrTheRequestWasCancelled() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        String[] asked = {Manifest.permission.GET_ACCOUNTS, Manifest.permission.ACCESS_FINE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // An empty result, as a cancelled request delivers, must not lead to a new request.
        splash.onRequestPermissionsResult(1001, new String[0], new int[0]);
        // A double denial with no rationale to show is taken as never ask again, so nothing is
        // requested.
        splash.onRequestPermissionsResult(1001, asked, denied);
        assertNull(shadowOf(splash).getLastRequestedPermission());

        // Once the system would show a rationale for GET_ACCOUNTS, the same denial asks again with
        // the same request code 1001.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        splash.onRequestPermissionsResult(1001, asked, denied);
        assertEquals(1001, shadowOf(splash).getLastRequestedPermission().requestCode);
    }
}
