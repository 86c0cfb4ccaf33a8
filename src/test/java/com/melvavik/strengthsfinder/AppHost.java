package com.melvavik.strengthsfinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric as the launcher would: the backend stand-in answers the app's
 * requests, the launcher activity is started through the Application from the manifest, and every
 * activity the app starts is brought up in turn.
 */
public final class AppHost {

    private static StandInServer server;

    private AppHost() {
    }

    /**
     * Starts the backend stand-in once and points the app at it, also when another test class has
     * pointed it elsewhere. Call it before the Application is created, e.g. from a @BeforeClass method.
     */
    public static synchronized StandInServer startBackend() throws IOException {
        if (server == null) {
            server = new StandInServer(0);
        }
        System.setProperty("strengths.baseUrl", server.baseUrl());
        return server;
    }

    /**
     * Starts the activity the manifest names as MAIN/LAUNCHER and follows the activities it opens
     * until none is opened for quietMillis. Returns the activity on top.
     */
    public static Activity launch(long quietMillis) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        return follow(start(launcher), quietMillis);
    }

    /**
     * Loops in 20 ms steps: it idles the main looper by 20 ms, then starts the next queued
     * activity and restarts the quiet window, or sleeps 20 ms of real time when none is queued.
     * With quietMillis 1000, an activity opened at 900 ms moves the end to about 1900 ms. It
     * returns the last activity started, or the given one if none was.
     */
    public static Activity follow(Activity top, long quietMillis) throws Exception {
        long quietUntil = System.currentTimeMillis() + quietMillis;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                top = start(next);
                quietUntil = System.currentTimeMillis() + quietMillis;
            } else {
                Thread.sleep(20);
            }
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, as the launcher intent and explicit intents do; with
        // no component, getComponent returns null and this line throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity to the resumed state and visible attaches its window, which
        // screenshot needs so that the decor view has a size.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored; if the folder cannot be made, opening the stream below
        // throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
