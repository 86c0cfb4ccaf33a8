/*
 * Launches the app from a clean start and checks which activity ends on top. With nothing stored,
 * the splash activity shows its language card; with a stored language and a translation table,
 * start-up goes on to the welcome screen. The backend is started once for the class, before the
 * application exists, and the translation table is cleared before each test.
 */
package com.melvavik.strengthsfinder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStrings;

/** What the app shows when it starts, through the Application and the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void newProcess() {
        // The translation table lives as long as the process; each test starts a new one.
        LocalStrings.getInstance().clearStrings();
    }

    @Test
    public void firstStartShowsTheLanguageChooser() throws Exception {
        Activity top = AppHost.launch(1000);

        assertEquals(SplashActivity.class, top.getClass());
        assertEquals(View.VISIBLE, top.findViewById(R.id.card_view).getVisibility());
    }

    @Test
    public void withALanguageChosenAndTranslationsStoredStartUpRoutesToWelcome() throws Exception {
        StrengthsContext app = (StrengthsContext) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the language is stored before the launch reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("default_lang_code", "en-US").commit();
        // One translation entry is stored, so the table is not empty when the app starts.
        LKM text = new LKM();
        text.setKey("S2BTN5");
        text.setContent("Continue");
        text.setLanguageCode("en-US");
        text.setVariant("Live");
        text.setSpaceCodeName("GSCMOBILELKMIOS");
        app.getApiSession().replaceTranslations(Collections.singletonList(text));

        Activity top = AppHost.launch(1000);

        assertEquals(WelcomeActivity.class, top.getClass());
    }
}
