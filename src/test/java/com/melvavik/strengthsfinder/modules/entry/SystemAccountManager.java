/*
 * Extends Robolectric's ShadowAccountManager for tests that list it in their @Config shadows. The
 * lookup by type answers from the shadow's own accounts, while addAccount and getAuthToken both go
 * through ask, which sets up the app's AuthenticatorService and relays its answer. Every call
 * returns an Answer, a one-shot future that is finished once and then hands itself to the callback
 * through a handler.
 */
package com.melvavik.strengthsfinder.modules.entry;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.melvavik.strengthsfinder.accounts.AuthenticatorService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * Robolectric's account manager with what its shadow leaves out and the system does: it finds the one
 * account of a type, and adds accounts and gets tokens through the type's authenticator service, whose
 * screen, when it answers with one, is started from the caller's activity.
 */
@Implements(AccountManager.class)
public class SystemAccountManager extends ShadowAccountManager {

    /**
     * Fills in name and type only when exactly one account of the type exists; with none or
     * several the bundle stays empty and no error is raised.
     */
    @Implementation
    protected AccountManagerFuture<Bundle> getAccountByTypeAndFeatures(String type, String[] features,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        Answer answer = new Answer(callback, handler);
        Bundle result = new Bundle();
        Account[] accounts = getAccountsByType(type);
        if (accounts.length == 1) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, accounts[0].name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, type);
        }
        // finish runs before the return, so the future is already done when the caller receives
        // it.
        answer.finish(result, null);
        return answer;
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String type, String tokenType, String[] features, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // The lambda passes the caller's arguments to the authenticator unchanged; the same holds
        // for getAuthToken below.
        return ask(activity, callback, handler, (authenticator, response) ->
                authenticator.addAccount(response, type, tokenType, features, options));
    }

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> getAuthToken(Account account, String tokenType, Bundle options,
            Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        return ask(activity, callback, handler, (authenticator, response) ->
                authenticator.getAuthToken(response, account, tokenType, options));
    }

    /**
     * One call on the authenticator, given the response object that will receive its answer; it
     * lets ask serve both addAccount and getAuthToken.
     */
    private interface Request {
        void send(IAccountAuthenticator authenticator, IAccountAuthenticatorResponse response) throws RemoteException;
    }

    /** Sends the request to the app's authenticator service; a screen it answers with is started from the activity. */
    private static AccountManagerFuture<Bundle> ask(Activity activity, AccountManagerCallback<Bundle> callback,
            Handler handler, Request request) {
        Answer answer = new Answer(callback, handler);
        // A new AuthenticatorService is set up on every request, and the binder from its onBind is
        // turned into the authenticator interface.
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.setupService(AuthenticatorService.class).onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        try {
            request.send(authenticator, new IAccountAuthenticatorResponse.Stub() {
                @Override
                public void onResult(Bundle value) {
                    // An answer carrying KEY_INTENT is a screen to show: it is started from the
                    // caller's activity and the future is not finished on this path.
                    Intent screen = value.getParcelable(AccountManager.KEY_INTENT);
                    if (screen != null) {
                        activity.startActivity(screen);
                    } else {
                        answer.finish(value, null);
                    }
                }

                @Override
                public void onRequestContinued() {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // An authenticator error becomes an AuthenticatorException with its message,
                    // thrown later from getResult.
                    answer.finish(null, new AuthenticatorException(errorMessage));
                }
            });
        } catch (RemoteException e) {
            // A failure while sending is recorded the same way, so callers always see errors
            // through getResult.
            answer.finish(null, new AuthenticatorException(e));
        }
        return answer;
    }

    /** A request's answer, handed to the callback on the handler's thread, or the main thread. */
    private static class Answer implements AccountManagerFuture<Bundle> {
        /**
         * Opened once by finish; getResult waits on it.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private final AccountManagerCallback<Bundle> callback;
        private final Handler handler;
        private Bundle result;
        private AuthenticatorException error;

        Answer(AccountManagerCallback<Bundle> callback, Handler handler) {
            this.callback = callback;
            // Without a handler from the caller, the callback is posted to the main looper.
            this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        }

        /**
         * result and error are set before the latch opens, so a waiting getResult sees both. The
         * callback is posted rather than called, so it runs only when the handler's looper next
         * runs.
         */
        void finish(Bundle result, AuthenticatorException error) {
            this.result = result;
            this.error = error;
            done.countDown();
            if (callback != null) {
                handler.post(() -> callback.run(this));
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // An answer can never be cancelled.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return done.getCount() == 0;
        }

        @Override
        public Bundle getResult() throws AuthenticatorException {
            // Blocks until finish has run.
            try {
                done.await();
            } catch (InterruptedException e) {
                throw new AuthenticatorException(e);
            }
            // A recorded error is thrown in place of the result.
            if (error != null) {
                throw error;
            }
            return result;
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws AuthenticatorException {
            // The timeout is ignored; this waits exactly as getResult() does.
            return getResult();
        }
    }
}
