/*
 * Covers the remaining entry screens, each built directly with Robolectric on the app as reset by
 * the base class. The agreement screen loads its text as data and reports accept or back as an
 * activity result. The maintenance screen stays until the remote config flag is off and a fresh
 * config fetch has run. The migration screen either opens the other app's store page or, when that
 * app can receive an account, starts it, passing the account on only when both packages share
 * signatures and a password is stored. A last test checks the web page screen's injected script,
 * its back handling and the release of its web view.
 */
package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.maintenance.MaintenanceActivity;
import com.melvavik.strengthsfinder.modules.migration.MigrationActivity;
import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import unnamed.LocalStrings;

/** The user agreement, maintenance, migration and web page screens. */
public class OtherEntryScreensTest extends EntryScreenTest {

    @Test
    public void theAgreementIsShownAndAcceptedOrDeclined() {
        UserAgreementActivity agreement = Robolectric.setupActivity(UserAgreementActivity.class);
        ShadowWebView page = shadowOf((WebView) agreement.findViewById(R.id.activity_user_agreement_web_view));
        // The agreement is loaded as data with a base URL rather than by URL, so the test waits
        // for that call and searches its data.
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("Be kind to the made-up data."));
        click(agreement, R.id.activity_user_agreement_accept_button);
        // Accepting sets RESULT_OK, while a second instance left with back finishes with
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());

        UserAgreementActivity declined = Robolectric.setupActivity(UserAgreementActivity.class);
        declined.onBackPressed();
        assertTrue(declined.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
    }

    @Test
    public void maintenanceStaysWhileTheFlagIsOnAndLeavesWhenItIsOver() {
        loadTexts();
        FirebaseRemoteConfig.getInstance().setValue("maintenance_mode", true);
        MaintenanceActivity maintenance = Robolectric.setupActivity(MaintenanceActivity.class);
        maintenance.onBackPressed();
        // Moving the main looper two seconds ahead runs delayed work posted by back. The screen
        // then shows the maintenance text taken from the loaded texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> LocalStrings.getInstance().translate("ERROR_MAINTENANCE").equals(snackbarText(maintenance)));
        // While the flag is on, back never finishes the screen.
        assertFalse(maintenance.isFinishing());

        FirebaseRemoteConfig.getInstance().setValue("maintenance_mode", false);
        // The config is marked stale again so the next back fetches config afresh and sees the
        // flag off.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("CONFIG_STALE", true).commit();
        maintenance.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(maintenance::isFinishing);
    }

    @Test
    public void theMigrationNoticeSendsTheUserToTheNewApp() {
        MigrationActivity migration = Robolectric.setupActivity(MigrationActivity.class);
        Button button = migration.findViewById(R.id.ok_button);
        assertEquals("DOWNLOAD APP", button.getText().toString());
        button.performClick();

        // With no receiver for the account action, the button opens the other app's store page.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.melvavik.gssmobile", store.getDataString());
    }

    @Test
    public void theNewAppGetsTheSignedInAccountOnlyWhenSignedAsThisApp() {
        ResolveInfo companion = new ResolveInfo();
        companion.activityInfo = new ActivityInfo();
        companion.activityInfo.packageName = "com.melvavik.gssmobile";
        // Registering a resolver for the account action makes the other app able to receive the
        // account, so the button starts that action instead of the store.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.melvavik.account.from_csf").setPackage("com.melvavik.gssmobile"), companion);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.melvavik.gssmobile";
        // This app's own signatures differ from these at first.
        installed.signatures = new Signature[] {new Signature("0102")};
        shadowOf(app.getPackageManager()).installPackage(installed);
        Account account = new Account("ann", TYPE);
        AccountManager.get(app).addAccountExplicitly(account, "secret5", null);
        Button button = Robolectric.setupActivity(MigrationActivity.class).findViewById(R.id.ok_button);

        button.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.melvavik.account.from_csf", started.getAction());
        // With different signatures, the account intent carries no content.
        assertNull(started.getStringExtra("content"));

        // Giving this app the same signatures makes the packages match, so the next click includes
        // the account as JSON.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = installed.signatures;
        button.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("content").contains("\"name\":\"ann\""));

        // Once the password is cleared, no account content is sent even with matching signatures.
        AccountManager.get(app).clearPassword(account);
        button.performClick();
        assertNull(shadowOf(app).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void aWebPageGetsItsScriptAndBackWalksItsHistory() throws Exception {
        Intent open = new Intent(app, WebViewActivity.class).putExtra("Web_url", "https://www.app-portal.example/legal")
                .putExtra("responsive_legal_page", true);
        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class, open).setup();
        WebViewActivity web = screen.get();
        // The web view is not looked up by id; it is taken as the second child of the toolbar's
        // parent.
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.web_view_toolbar).getParent()).getChildAt(1);
        ShadowWebView page = shadowOf(view);
        assertEquals("https://www.app-portal.example/legal", page.getLastLoadedUrl());

        // Finishing the page triggers the injection: the asset script is loaded as a javascript:
        // URL that carries it Base64 encoded without line wraps.
        page.getWebViewClient().onPageFinished(view, page.getLastLoadedUrl());
        String script;
        try (InputStream in = app.getAssets().open("js_visibility_modifier_legal.js")) {
            script = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(page.getLastLoadedUrl().contains(Base64.encodeToString(script.getBytes("UTF-8"), Base64.NO_WRAP)));

        // With history to go back to, the back key steps back in the page and keeps the screen
        // open.
        page.setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());

        // Leaving with home and coming back keeps the page; leaving for good releases it.
        screen.pause().stop().restart().start().resume();
        assertFalse(page.wasDestroyCalled());
        screen.pause().stop().destroy();
        assertTrue(page.wasDestroyCalled());
    }
}
