package com.melvavik.strengthsfinder;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.LocalStrings;

/** The analytics bus the screens publish to reaches both of its listeners, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsListenersTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void newProcess() {
        // The app loads the texts an earlier test stored; this start is a first one, with none.
        LocalStrings.getInstance().clearStrings();
    }

    @Test
    public void theSplashScreensLanguageEventReachesFirebaseAndAnswers() throws Exception {
        // launch returns the top activity once no new one has started for 1000 ms, and the test
        // clicks continue on that activity.
        Activity splash = AppHost.launch(1000);
        splash.findViewById(R.id.continue_button).performClick();
        AppHost.follow(splash, 1000);

        // Going on from the splash screen publishes the language choice; each listener logs it its own way.
        assertTrue(logged("FirebaseAnalytics", "Selection"));
        assertTrue(logged("FirebaseAnalytics", "Language Bundle"));
        assertTrue(logged("Answers", "Language {Selection=en-US}"));
    }

    /**
     * Looks for a substring within the messages logged under the exact tag, so extra text around
     * the expected words still matches; it returns true on the first hit.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
