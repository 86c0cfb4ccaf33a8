/*
 * Runs as a single test with native graphics and a fixed 360 by 640 dp xhdpi screen, so the saved
 * image always has the same size.
 */
package com.melvavik.strengthsfinder;

import android.app.Activity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the app against the backend stand-in, saves the screen
 * it shows as target/start-screen.png and prints the activity on top.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void start() throws Exception {
        // Three quiet seconds give the chain of activities the app opens at start time a chance to
        // finish before the screenshot.
        Activity top = AppHost.launch(3000);
        // The relative path resolves against the test run's working directory.
        File png = AppHost.screenshot(top, new File("target/start-screen.png"));
        System.out.println("Activity on top: " + top.getClass().getName());
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }
}
