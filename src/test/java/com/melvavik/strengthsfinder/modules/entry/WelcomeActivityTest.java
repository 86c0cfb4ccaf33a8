/*
 * Checks where the welcome screen sends the user: to the migration notice when remote config
 * disables the app, to the dashboard when an account of TYPE with a stored token exists, and to
 * the guest screen from the guest button.
 */
package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;
import com.melvavik.strengthsfinder.modules.guest.GuestActivity;
import com.melvavik.strengthsfinder.modules.migration.MigrationActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends EntryScreenTest {

    @Test
    public void aDisabledAppSendsTheUserToTheMigrationNotice() {
        loadTexts();
        // The remote flag is set before the screen is created, so the first check it makes already
        // sees it.
        FirebaseRemoteConfig.getInstance().setValue("disable_app", true);
        Robolectric.setupActivity(WelcomeActivity.class);

        waitForStart(MigrationActivity.class);
    }

    @Test
    public void aStoredAccountSignsInAutomatically() {
        loadTexts();
        AccountManager accounts = AccountManager.get(app);
        Account account = new Account("ann", TYPE);
        Bundle userData = new Bundle();
        // The user_session user data is JSON that the dashboard must receive unchanged in its
        // user_Data extra.
        userData.putString("user_session", "{\"userName\":\"1001\"}");
        accounts.addAccountExplicitly(account, "secret5", userData);
        // A token of type TYPE + ".token" is stored next to the account and password.
        accounts.setAuthToken(account, TYPE + ".token", "a.b.c");
        Robolectric.setupActivity(WelcomeActivity.class);

        // The stored session is expected in the dashboard launch without any input from the user.
        assertEquals("{\"userName\":\"1001\"}", waitForStart(DashboardActivity.class).getStringExtra("user_Data"));
    }

    @Test
    public void aGuestGoesOnWithoutAnAccount() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        click(welcome, R.id.guest_login_button);

        waitForStart(GuestActivity.class);
    }
}
