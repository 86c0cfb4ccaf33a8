/*
 * Follows the survey from the dashboard's survey button through the survey screen's web page and
 * back. The survey activity asks for confirmation before loading anything. Once that is accepted,
 * the test fetches and posts the loaded page itself over HTTP, as the web view would, and hands
 * the server's redirect to the web view client, which closes the screen. Each later dashboard()
 * call builds a new dashboard, so it sees the server's updated survey state: a resumable survey
 * after two answers, then a top five that changes when the answers change.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.SignedIn;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static com.melvavik.strengthsfinder.SignedIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    /**
     * Builds a new dashboard activity and idles so the server's answers are applied. It returns
     * the fragment shown inside the dashboard tab's child container.
     */
    private static Fragment dashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        Fragment fragment = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** As the web view does, without a token: the page for no answers, else where the post redirects to. */
    private static String send(String url, String answers) throws IOException {
        // With null answers this does a plain GET and returns the whole body. Otherwise it posts
        // the answers as the request body, requires a 302 and returns its Location header.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the 302 and its Location stay readable instead of being
        // replaced by the target page.
        connection.setInstanceFollowRedirects(false);
        if (answers == null) {
            try (Scanner page = new Scanner(connection.getInputStream(), "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the
                // entire stream as one token.
                return page.useDelimiter("\\A").next();
            }
        }
        connection.setDoOutput(true);
        connection.getOutputStream().write(answers.getBytes(StandardCharsets.UTF_8));
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    @Test
    public void afterConfirmingTheServersSurveyPageRecordsTheAnswersAndItsRedirectClosesIt() throws IOException {
        SERVER.grantAccess(StandIn.signIn(), "TOP5");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.webView);
        // Nothing is loaded until the confirmation dialog is accepted.
        assertNull(webView.getLastLoadedUrl());

        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String page = webView.getLastLoadedUrl();
        assertTrue(send(page, null).contains("<form method=\"post\">"));
        // Posting two answers records a partial survey and yields the redirect target.
        String redirect = send(page, "s0=3&s1=1");
        assertFalse(activity.isFinishing());
        // Receiving the redirect does not close the screen; passing its URL through the web view
        // client's override check is what finishes the activity.
        webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, redirect);
        assertTrue(activity.isFinishing());

        assertEquals("Continue the Survey", ((TextView) dashboard().getView().findViewById(R.id.btn_take_survey)).getText().toString());
        // A fresh GET shows the saved answer preselected, so partial answers persist on the
        // server.
        assertTrue(send(page, null).contains("value=\"3\" checked>"));
        // Five answers complete the survey, after which the dashboard shows a top five list.
        send(page, "s0=3&s1=1&s2=2&s3=1&s4=2");
        String topFive = SignedIn.text(dashboard().getView().findViewById(R.id.tego_linearLayout));
        send(page, "s0=1&s1=2&s2=1&s3=3&s4=2");
        // A different set of five answers must give a different top five, so the results follow
        // the recorded answers.
        assertNotEquals(topFive, SignedIn.text(dashboard().getView().findViewById(R.id.tego_linearLayout)));
    }
}
