/*
 * Account authenticator that the Android account system calls for the app's account type. Adding
 * an account, and fetching a token when none is cached, both answer with an intent that opens the
 * login screen. That intent carries the authenticator response so the login screen can report
 * back. A cached token is returned directly, and the remaining operations return null.
 */
package unnamed;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvavik.strengthsfinder.modules.login.LoginActivity;

public class CsfAccountAuthenticator extends AbstractAccountAuthenticator {

    private final Context context;

    public CsfAccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        // A KEY_INTENT result tells AccountManager to launch this login intent rather than treat
        // an account as added; the extras reuse the type and token-type strings as keys.
        final Bundle bundle = new Bundle();
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("com.melvavik.mobile.csf", accountType);
        intent.putExtra("com.melvavik.mobile.csf.token", authTokenType);
        // Only addAccount sets this flag; getAuthToken instead passes the existing account's name.
        intent.putExtra("isAddingNewAccount", true);
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {

        final AccountManager am = AccountManager.get(context);
        // peekAuthToken only reads the token already cached for the account, so this does not call
        // back into getAuthToken.
        String authToken = am.peekAuthToken(account, authTokenType);
        // An empty cached token is treated the same as none and falls through to the login intent.
        if (authToken != null && !authToken.isEmpty()) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("com.melvavik.mobile.csf", account.type);
        intent.putExtra("com.melvavik.mobile.csf.token", authTokenType);
        // Passing the name tells the login screen which existing account needs a token.
        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        return null;
    }

}
