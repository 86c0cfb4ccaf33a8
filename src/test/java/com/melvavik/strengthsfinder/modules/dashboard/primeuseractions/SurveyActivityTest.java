package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.melvavik.strengthsfinder.modules.StandIn;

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
import static org.junit.Assert.assertFalse;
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

    @Test
    public void afterConfirmingTheServersSurveyLoadsAndItsCompletionAddressClosesIt() {
        SERVER.grantAccess(StandIn.signIn(), "TOP5");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.webView);
        assertNull(webView.getLastLoadedUrl());

        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(webView.getLastLoadedUrl().startsWith(SERVER.baseUrl().replace("/api/v1/", "/survey/")));
        assertFalse(activity.isFinishing());

        webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://surveys.example/Survey/Complete");
        assertTrue(activity.isFinishing());
    }
}
