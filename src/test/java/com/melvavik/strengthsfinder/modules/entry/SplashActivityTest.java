package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.LocalStrings;

public class SplashActivityTest extends EntryScreenTest {

    @Test
    public void theChosenLanguageIsLoadedAndTheWelcomeScreenOpens() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.card_view);
        ListView languages = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_language);
        languages.performItemClick(null, ((ArrayAdapter<String>) languages.getAdapter()).getPosition("Deutsch"), 0);
        click(splash, R.id.continue_button);

        waitForStart(WelcomeActivity.class);
        assertEquals("de-DE", PreferenceManager.getDefaultSharedPreferences(app).getString("default_lang_code", null));
        assertEquals("Weiter", LocalStrings.getInstance().translate("S2BTN5"));
    }

    @Test
    public void offlineTheLanguageIsKeptAndAWarningShows() {
        online(false);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.continue_button);

        assertEquals(app.getString(R.string.str_no_internet), snackbarText(splash));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theTermsOfServiceOpenInTheWebPage() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.tv_copy_rights);

        assertEquals(app.getString(R.string.str_country_terms_of_service_url),
                waitForStart(WebViewActivity.class).getStringExtra("Web_url"));
    }
}
