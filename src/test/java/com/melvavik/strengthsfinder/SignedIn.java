package com.melvavik.strengthsfinder;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInServer;

import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.AuthRequest;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.SharingRequest;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import unnamed.ApiSession;
import unnamed.LocalStrings;
import unnamed.StrengthsApi;

/** The backend stand-in on loopback, its members, and the app signed in as one of them (test helper). */
public final class SignedIn {
    public static StandInServer SERVER;
    private static int next;

    private static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            System.setProperty("strengths.baseUrl", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in once, before the app is made, so that the app's base URL points at it. */
    public static void start() {
        if (SERVER == null) {
            SERVER = start(0);
        }
        System.setProperty("strengths.baseUrl", SERVER.baseUrl());
    }

    private static int port;

    /** Stops the stand-in: the app meets a network error. */
    public static void stopServer() {
        port = URI.create(SERVER.baseUrl()).getPort();
        SERVER.stop();
    }

    /** Starts an empty stand-in at the address the app knows. */
    public static void serverBack() {
        SERVER = start(port);
    }

    public static StrengthsContext app() {
        return (StrengthsContext) RuntimeEnvironment.getApplication();
    }

    public static StrengthsApi api() {
        return StrengthsContext.getComponent(app()).getApiClient().getStrengthsService();
    }

    /** A new verified member, user name "name + n"; answers the user name. */
    public static String member(String firstName, String lastName) {
        String user = firstName.toLowerCase() + (++next);
        SERVER.addAccount(user, "secret", user + "@example.com", firstName, lastName);
        return user;
    }

    public static AuthResponse token(String user) {
        // Blocks for the first emission on the calling thread, and an error from the API client is
        // thrown here.
        return api().authenticateGsc(new AuthRequest(user, "secret")).toBlocking().first();
    }

    /** The app's session, emptied of an earlier test's data and signed in as the user. */
    public static void as(String user) {
        ApiSession session = app().getApiSession();
        // Stored user, content and localization data and the translation table are cleared before
        // the new token is saved, so no screen shows an earlier member's data.
        session.clearUserData();
        session.clearContentData();
        session.clearLocalizationData();
        LocalStrings.getInstance().clearStrings();
        session.saveAuthResponse(token(user));
    }

    /** From shares with to; to accepts it when asked. */
    public static void share(String from, String to, boolean accepted) {
        api().createSharingRequest(token(from).getToken(), new SharingRequest(to + "@example.com")).toBlocking().first();
        if (accepted) {
            String token = token(to).getToken();
            for (PendingConnectionsResponse pending : api().getPendingConnections(token).toBlocking().first()) {
                if (pending.realmGet$email().equals(from + "@example.com")) {
                    api().acceptConnectionRequest(token, pending.realmGet$userConnectionId()).toBlocking().first();
                }
            }
        }
    }

    /** The user's pending requests on the server. */
    public static List<PendingConnectionsResponse> pending(String user) {
        return api().getPendingConnections(token(user).getToken()).toBlocking().first();
    }

    /** Runs the main looper, its clock too, until the condition holds; the app's work runs on other threads meanwhile. */
    public static void waitFor(Callable<Boolean> condition) {
        // Ten seconds of real time bound the wait. Each round moves the main looper's clock 10 ms,
        // running what falls due, then sleeps 10 ms so the app's threads can answer.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the shown views under the view, in order. */
    public static String text(View view) {
        // Null, gone or invisible views add nothing; a TextView adds its text and a bar, and a
        // group adds its children's text in child order. Example: a row of TextViews AL and Ann
        // Lee plus a gone one gives AL|Ann Lee|.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
