package com.melvavik.strengthsfinder.modules;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.SignedIn;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;

import java.lang.reflect.Field;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The main screens' tests: the backend stand-in of SignedIn with the app pointed at it (start()
 * from @BeforeClass, before the application is made), Rx work run in place, and a signed-in user.
 */
public final class StandIn {
    public static void start() {
        SignedIn.start();
        // With both the IO and the main-thread scheduler immediate, a request and the handling of
        // its result finish inside the call that subscribes.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // RxAndroid refuses a second hook registration, so the plugins are reset first.
        // AndroidSchedulers.reset() then drops the cached main-thread scheduler, so the new hook
        // is read.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
    }

    /** Puts the Rx schedulers and the remote config back for the other tests; call from @AfterClass. */
    public static void stop() {
        FirebaseRemoteConfig.getInstance().setValue("maintenance_mode", false);
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /** A new member (added by the stand-in, so with the agreement accepted), signed in; returns the user name. */
    public static String signIn() {
        return signIn(true);
    }

    /** Without the agreement the member registers through the API and has the e-mail verified. */
    public static String signIn(boolean agreementAccepted) {
        // apply() writes the flag in the background but updates the in-memory preferences at once.
        PreferenceManager.getDefaultSharedPreferences(SignedIn.app()).edit().putBoolean("CONFIG_STALE", true).apply();
        FirebaseRemoteConfig.getInstance().setValue("maintenance_mode", false);
        String user = SignedIn.member("Jane", "Doe");
        if (!agreementAccepted) {
            user = "new" + user;
            RegistrationRequestPayload registration = new RegistrationRequestPayload();
            registration.setUsername(user);
            registration.setPassword("secret");
            registration.setEmail(user + "@example.com");
            SignedIn.api().registerUser(null, registration).toBlocking().first();
            SignedIn.SERVER.verifyEmail(user);
        }
        SignedIn.as(user);
        SignedIn.app().getApiSession().setAuthResponse(null);
        return user;
    }

    /**
     * Clicks, then lets the click's work run. ButterKnife ignores a click until the main looper has
     * run after the previous one; a test that ended before that leaves its flag down, so it is
     * raised here first.
     */
    public static void click(View view) {
        takeClicksAgain();
        view.performClick();
        idle();
    }

    /** Raises ButterKnife's click flag, which a test that ended right after a click leaves down. */
    public static void takeClicksAgain() {
        try {
            // The field is static, so set(null, …) needs no instance; a renamed field fails the
            // test with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // Runs every main-looper task due now without moving the clock, unlike waitFor, which
        // advances it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
