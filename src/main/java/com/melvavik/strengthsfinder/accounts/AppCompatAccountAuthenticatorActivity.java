/*
 * Lets an AppCompat screen answer an AccountManager request. onCreate takes the response object
 * from the launching intent and tells it the request is still going on. A subclass then stores its
 * answer with setAccountAuthenticatorResult, and finish sends that answer, or a cancel error if
 * none was stored, to the caller.
 */
package com.melvavik.strengthsfinder.accounts;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * AccountAuthenticatorActivity on AppCompat: it hands the result set with
 * setAccountAuthenticatorResult to the authenticator's response when the activity finishes, or
 * reports that the request was cancelled.
 */
public class AppCompatAccountAuthenticatorActivity extends AppCompatActivity {

    /**
     * Null when AccountManager did not start the activity; in that case finish reports nothing.
     */
    private AccountAuthenticatorResponse accountAuthenticatorResponse;

    /**
     * Stays null until the subclass sets a result, and null at finish means the request was
     * cancelled.
     */
    private Bundle resultBundle;

    public final void setAccountAuthenticatorResult(Bundle result) {
        resultBundle = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountAuthenticatorResponse = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (accountAuthenticatorResponse != null) {
            // Keeps AccountManager waiting while the user works in this screen.
            accountAuthenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (accountAuthenticatorResponse != null) {
            if (resultBundle != null) {
                accountAuthenticatorResponse.onResult(resultBundle);
            } else {
                accountAuthenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared after use, so a second finish call cannot answer the same request again.
            accountAuthenticatorResponse = null;
        }
        super.finish();
    }
}
