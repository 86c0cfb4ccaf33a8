/*
 * Covers sign-in as reached from the welcome screen. The sign-in button goes through the account
 * manager, whose authenticator starts the login screen, and the test builds that screen from the
 * recorded intent. Tests fill the form, click sign in and wait, cancelling any non-progress dialog
 * on the way, until the login finishes or shows an error. They then check the stored account, its
 * token and user data against the dashboard's start intent. Other cases cover field errors, an
 * unverified email handed to the verification screen, a second sign-in replacing the first, text
 * loading before the form, the help page and cancelling.
 */
package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;
import com.melvavik.strengthsfinder.modules.login.LoginActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;
import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalStrings;

/** Sign-in from the welcome screen: the account manager finds no account and its authenticator opens the login. */
public class LoginActivityTest extends EntryScreenTest {

    /**
     * The welcome screen does not start the login directly, so the login is found among the
     * started screens and built from that intent, keeping the extras the authenticator passed.
     */
    private LoginActivity openFromWelcome() {
        click(Robolectric.setupActivity(WelcomeActivity.class), R.id.sign_in_button);
        return Robolectric.buildActivity(LoginActivity.class, waitForStart(LoginActivity.class)).setup().get();
    }

    /** Waits as a user of a device without Play services does: its prompts (Smart Lock's) are turned down. */
    private static void waitDecliningPlayServices(BooleanSupplier condition) {
        // Each poll cancels any dialog still showing except progress dialogs, which belong to the
        // sign-in itself and must stay up.
        waitFor(() -> {
            for (Dialog prompt : ShadowDialog.getShownDialogs()) {
                if (prompt.isShowing() && !(prompt instanceof ProgressDialog)) {
                    prompt.cancel();
                }
            }
            return condition.getAsBoolean();
        });
    }

    /**
     * Both fields are set before the click, and click idles the looper first so the click is not
     * dropped.
     */
    private static void signIn(LoginActivity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.edittext_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edittext_password)).setText(password);
        click(login, R.id.button_sign_in);
    }

    @Test
    public void signingInAddsTheAccountAndTheDashboardOpens() {
        loadTexts();
        server.addAccount("ann", "secret5", "ann@example.com", "Ann", "Lee");
        LoginActivity login = openFromWelcome();
        signIn(login, "ann", "secret5");

        // The login finishing marks a successful sign-in, and the account checks below depend on
        // it having run.
        waitDecliningPlayServices(login::isFinishing);
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account("ann", TYPE);
        // A token of type TYPE plus ".token" must have been stored for the new account.
        assertNotNull(accounts.peekAuthToken(account, TYPE + ".token"));
        // The session stored as the account's user data is the same string passed to the dashboard
        // as user_Data.
        assertEquals(accounts.getUserData(account, "user_session"),
                waitForStart(DashboardActivity.class).getStringExtra("user_Data"));
    }

    @Test
    public void aWrongPasswordShowsTheError() {
        loadTexts();
        server.addAccount("bea", "secret5", "bea@example.com", "Bea", "Lee");
        LoginActivity login = openFromWelcome();
        signIn(login, "bea", "wrong5");

        // Waits until the snackbar shows the text stored for key S7ER3B; loadTexts ran first, so
        // the key resolves to a loaded text.
        waitDecliningPlayServices(() -> LocalStrings.getInstance().translate("S7ER3B").equals(snackbarText(login)));
        // A refused sign-in adds no account.
        assertEquals(0, AccountManager.get(app).getAccountsByType(TYPE).length);
    }

    @Test
    public void anEmptyFieldShowsTheFieldError() {
        loadTexts();
        LoginActivity login = openFromWelcome();
        signIn(login, "", "secret5");

        // An empty user name is caught on the client and shown on its own field, while the filled
        // password field stays without an error.
        assertEquals(app.getString(R.string.s2_login_error_enterusername),
                ((TextInputLayout) login.findViewById(R.id.til_username)).getError().toString());
        assertNull(((TextInputLayout) login.findViewById(R.id.til_password)).getError());
    }

    @Test
    public void anUnverifiedEmailOpensTheVerificationScreen() {
        loadTexts();
        RegistrationRequestPayload payload = new RegistrationRequestPayload();
        payload.setUsername("cyd");
        payload.setPassword("secret5");
        payload.setEmail("cyd@example.com");
        // Registers through the service directly, blocking, so the user exists with an unverified
        // email before signing in.
        StrengthsContext.getComponent(app).getApiClient().getStrengthsService().registerUser(null, payload).toBlocking().first();
        LoginActivity login = openFromWelcome();
        signIn(login, "cyd", "secret5");

        // The verification screen works on the refused sign-in as the pending registration.
        AccountVerificationActivity verification = Robolectric.buildActivity(AccountVerificationActivity.class,
                waitForStart(AccountVerificationActivity.class)).setup().get();
        assertEquals("cyd", app.getApiSession().loadRegistrationPayload().getUsername());
        // While the email is unverified, the verified button shows a warning instead of moving on.
        click(verification, R.id.im_verified_btn);
        View warning = verification.findViewById(R.id.user_not_verified_warning);
        waitFor(() -> warning.getVisibility() == View.VISIBLE);

        // Once the server marks the email verified, the same button leads on to the dashboard.
        server.verifyEmail("cyd");
        click(verification, R.id.im_verified_btn);
        waitForStart(DashboardActivity.class);
    }

    @Test
    public void aLaterSignInReplacesTheEarlierSession() {
        loadTexts();
        server.addAccount("gus", "secret5", "gus@example.com", "Gus", "Lee");
        // addAccount returns the new user's number, which the session later reports as its user
        // name.
        int hal = server.addAccount("hal", "secret5", "hal@example.com", "Hal", "Lee");
        LoginActivity login = openFromWelcome();
        signIn(login, "gus", "secret5");
        waitDecliningPlayServices(login::isFinishing);
        // The account is removed in the system's settings; another user signs in.
        AccountManager.get(app).removeAccountExplicitly(new Account("gus", TYPE));
        LoginActivity next = openFromWelcome();
        signIn(next, "hal", "secret5");

        waitDecliningPlayServices(next::isFinishing);
        // The session holds the second user's auth response, so the earlier session has been
        // replaced.
        assertEquals(String.valueOf(hal), app.getApiSession().getAuthResponse().getUserName());
    }

    @Test
    public void theTextsAreLoadedBeforeTheFormShows() {
        // loadTexts is not called here, so the login has to fetch the texts itself.
        LoginActivity login = openFromWelcome();

        waitFor(() -> login.findViewById(R.id.button_sign_in) != null);
        // The title is translated when the form is built: its text shows the texts came first.
        assertEquals("Continue", login.getSupportActionBar().getTitle());
    }

    @Test
    public void theFormAndTheErrorShowWhenTheTextsCannotBeLoaded() throws IOException {
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("strengths.baseUrl", "http://127.0.0.1:" + closed.getLocalPort() + "/api/v1/");
        }
        // Rerunning onCreate makes the app build its client with the unreachable address. The
        // property is restored right after, so only this instance of the client is affected.
        app.onCreate();
        System.setProperty("strengths.baseUrl", server.baseUrl());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

        waitFor(() -> login.findViewById(R.id.button_sign_in) != null);
        // The form still appears, and the snackbar reports the connection failure.
        assertEquals("Check your WiFi or network connection and try again.", snackbarText(login));
    }

    @Test
    public void helpOpensItsPageAndCancelSignsNobodyIn() {
        loadTexts();
        LoginActivity login = openFromWelcome();
        click(login, R.id.button_trouble_accessing_my_account);
        assertEquals(app.getString(R.string.troubleing_accessing_account),
                waitForStart(WebViewActivity.class).getStringExtra("Web_url"));

        // The home item cancels the login.
        shadowOf(login).clickMenuItem(android.R.id.home);
        assertTrue(login.isFinishing());
        // A condition that already holds makes waitFor idle the looper once, so any start posted
        // by the cancel is recorded before the checks.
        waitFor(() -> true);
        // Cancelling starts no other screen and adds no account.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, AccountManager.get(app).getAccountsByType(TYPE).length);
    }
}
