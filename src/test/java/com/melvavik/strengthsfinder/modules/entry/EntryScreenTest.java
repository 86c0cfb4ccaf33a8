/*
 * Base for the entry screen tests. It starts the backend once per class and points the app at it
 * through a system property. Before each test it resets the application's stored session,
 * translations, local strings, config flags, network state, installed packages and account manager
 * to a known start. Subclasses run screens on Robolectric's main looper while the app's requests
 * answer on other threads, so they wait with waitFor, which idles the looper until a condition
 * holds or fifteen seconds pass. Started screens are read from the application's shadow in order,
 * and clicks go through a helper that idles first so ButterKnife does not drop them.
 */
package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import backend.StandInServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.AppHost;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.modules.StandIn;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LocalStrings;

/**
 * The app as StrengthsContext joins it, pointed at the backend stand-in on loopback, with nothing stored. The
 * device has the Play Store but not Play services, and accounts are added through the app's authenticator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemAccountManager.class)
public abstract class EntryScreenTest {
    /**
     * The account type under which the authenticator is registered below and under which the tests
     * look up accounts.
     */
    protected static final String TYPE = "com.melvavik.mobile.csf";
    /**
     * Shared by every test in a class and never reset between them, so accounts added by one test
     * stay on the server.
     */
    protected static StandInServer server;
    protected StrengthsContext app;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = AppHost.startBackend();
        // The app reads this property for its base URL, so it must be set before the app builds
        // its client.
        System.setProperty("strengths.baseUrl", server.baseUrl());
    }

    /**
     * ButterKnife takes clicks again once the frame after a click has run; a frame dropped when a test
     * ends would leave every later click ignored.
     */
    @After
    public void takeClicksAgain() {
        StandIn.takeClicksAgain();
    }

    @Before
    public void freshApp() throws ReflectiveOperationException {
        // Called first as well, in case a test of another class left clicks blocked.
        takeClicksAgain();
        app = (StrengthsContext) RuntimeEnvironment.getApplication();
        // Clearing session, content and translations makes each test start signed out with no
        // texts loaded.
        app.getApiSession().clearUserData();
        app.getApiSession().clearContentData();
        app.getApiSession().getTranslations().clear();
        LocalStrings.getInstance().clearStrings();
        // Marking the config stale makes the app fetch config again rather than rely on a stored
        // copy.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("CONFIG_STALE", true).commit();
        // All four remote config flags start off; a test turns one on only after this reset.
        for (String flag : new String[] {"disable_app", "maintenance_mode", "transfer_to_GA", "update_available"}) {
            FirebaseRemoteConfig.getInstance().setValue(flag, false);
        }
        online(true);
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // Installing a package under the store's name makes the store appear present, while no
        // Play services package is installed.
        shadowOf(app.getPackageManager()).installPackage(playStore);
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAuthenticator(TYPE);
        // The shadow leaves out the constructor, which gives the account manager its main-thread handler.
        ReflectionHelpers.setField(accounts, "mMainHandler", new Handler(Looper.getMainLooper()));
    }

    /**
     * Passing false sets no active network, which the app's connectivity check sees as offline.
     */
    protected void online(boolean connected) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Stores the en-US texts, as a language chosen earlier left them. */
    protected void loadTexts() {
        // Fetches the en-US texts straight from the service, blocking until they arrive, and
        // stores them as the session's translations.
        app.getApiSession().replaceTranslations(StrengthsContext.getComponent(app).getApiClient().getStrengthsService()
                .getLkmItems("GSCMOBILELKMIOS", "en-US").toBlocking().first());
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is checked only between polls, so a condition that blocks is never
        // interrupted.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the worker threads time to post their results before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start the given screen; other screens started meanwhile are passed over. */
    protected Intent waitForStart(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand the matching intent back out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains the recorded starts. A non-matching start is consumed here, so a
            // later call cannot find a screen that was passed over.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks as a user does, once the screen has settled: ButterKnife drops a click that comes in the same frame as the last. */
    protected static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    protected static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Returns null when no snackbar is showing, so an equality check against it fails rather
        // than throws.
        return text == null ? null : text.getText().toString();
    }
}
