/*
 * Fetches an auth token for the app's account type through AccountManager as soon as an instance
 * is built, then routes the user onward. The constructor starts the request, and AuthCallback
 * handles the result. If the account system returns an intent, the callback launches it. Otherwise
 * it registers the account locally when missing and opens the dashboard with the stored session
 * data. The context must be an Activity, because it is cast both for the request and for launching
 * the result.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;

public class AuthTokenFetcher {


   public AuthTokenFetcher(Context context) {
        AccountManager manager = AccountManager.get(context);
        // Features and options are null, and the null handler makes the callback run on the main
        // thread.
        manager.getAuthTokenByFeatures("com.melvavik.mobile.csf", "com.melvavik.mobile.csf.token", null,
                (Activity) context, null, null, new AuthCallback(context), null);
    }



    static class AuthCallback implements AccountManagerCallback<Bundle> {
        final Context context;
        private final AccountManager accountManager;

        public AuthCallback(Context context) {
            this.context = context;
            this.accountManager = AccountManager.get(context);
        }

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                Bundle bnd = future.getResult();

                // A returned intent means the user still has to act before a token exists; request
                // code 100 lets the Activity recognise the result.
                final Intent intent = (Intent) bnd.get(AccountManager.KEY_INTENT);
                if (intent != null) {
                    ((Activity)context).startActivityForResult(intent, 100);
                } else {

                    String authToken = bnd.getString(AccountManager.KEY_AUTHTOKEN);
                    String authAccount = bnd.getString(AccountManager.KEY_ACCOUNT_NAME);
                    // Names match case-insensitively. When no stored account matches, one is added
                    // with the returned password and the token is cached on it, so later lookups
                    // find it.
                    Account account = findAccountByName(context, authAccount);
                    if (account == null) {
                        account = new Account(authAccount, "com.melvavik.mobile.csf");
                        String password = bnd.getString(AccountManager.KEY_PASSWORD);
                        accountManager.addAccountExplicitly(account, password, null);
                        accountManager.setAuthToken(account, "com.melvavik.mobile.csf.token", authToken);
                    }

                    // A newly added account gets no user data here, so this value can be absent
                    // for it.
                    String userInfo = accountManager.getUserData(account, "user_session");

                    Intent nextIntent = new Intent(context, DashboardActivity.class);
                    nextIntent.putExtra("user_Data", userInfo);
                    // Together these flags start the dashboard in a fresh task and clear the
                    // existing one, so back navigation does not return to earlier screens.
                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(nextIntent);
                }

            } catch (Exception e) {
                // Any failure, such as a cancelled request, is only logged, and no navigation
                // happens.
                e.printStackTrace();
            }
        }

        private Account findAccountByName(Context context, String name) {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accounts = accountManager.getAccountsByType("com.melvavik.mobile.csf");
            for (Account account : accounts) {
                if (account.name.equalsIgnoreCase(name)) {
                    return account;
                }
            }
            return null;
        }
    }
}
