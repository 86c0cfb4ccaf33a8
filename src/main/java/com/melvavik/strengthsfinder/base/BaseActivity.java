/*
 * Shared base of the app's screens. It injects the session, preferences, buses and presenter, and
 * sets up an optional toolbar. It implements LoadingView with a single progress dialog that is
 * created and dismissed on the main thread and dropped in onStop. The reload, polling, data-loaded
 * and empty-state hooks do nothing here, so subclasses override only the ones they need.
 */
package com.melvavik.strengthsfinder.base;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.SyncEvent;

import unnamed.ApiSession;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.LoadingView;
import unnamed.LocalStrings;
import unnamed.Navigator;
import unnamed.ViewPresenter;

/**
 * Base of the app's screens. Subclasses set their layout, bind their views and inject themselves
 * before calling super.onCreate; this then injects the shared fields and sets up the toolbar that
 * getToolbar returns, if any, with getScreenTitle and getSubtitle.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

    public SharedPreferences sharedPreferences;

    public ApiSession apiSession;

    public EventBus eventBus;

    /**
     * The analytics bus; screens publish their events to it.
     */
    public EventBus analytics;

    public ViewPresenter viewPresenter;

    /**
     * At most one dialog exists at a time, and null means none is showing. It is only touched
     * inside runOnUiThread blocks.
     */
    private ProgressDialog progressDialog;

    /**
     * The default null means onCreate sets up no toolbar.
     */
    public Toolbar getToolbar() {
        return null;
    }

    public String getScreenTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first, so the injected fields are filled before any later step of onCreate reads
        // them.
        StrengthsContext.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // Made the support action bar before the title is set, so setTitle goes to this
            // toolbar.
            setSupportActionBar(toolbar);
            // The activity's title, which AppCompat puts on the toolbar again once the screen has started.
            if (getScreenTitle() != null) {
                setTitle(getScreenTitle());
            }
            if (getSubtitle() != null) {
                toolbar.setSubtitle(getSubtitle());
            }
        }
    }

    public void reload() {
    }

    public void onPollingEventReceived(SyncEvent syncEvent) {
    }

    /**
     * Clears the stored session, removes the app's accounts and restarts the app.
     */
    public void logout() {
        apiSession.clearUserSession();
        Navigator.clearAccounts(this);
    }

    /**
     * Stores the session handed over as the AuthResponse's JSON.
     */
    public void processUserData(String userData) {
        // Gson returns null for null or empty input, and then nothing is saved. Malformed JSON
        // throws instead of returning.
        AuthResponse authResponse = new Gson().fromJson(userData, AuthResponse.class);
        if (authResponse != null) {
            apiSession.saveAuthResponse(authResponse);
        }
    }

    public void onVerificationError(ErrorResponse errorResponse) {
        showError(errorResponse);
    }

    public String localize(String text) {
        return LocalStrings.getInstance().translate(text);
    }

    public View getView() {
        // The content root of the window, which is where errors are shown.
        return findViewById(android.R.id.content);
    }

    public boolean isTransitionEnabled() {
        // Reads the isPopOver extra, and false when it is missing.
        return getIntent().getBooleanExtra("isPopOver", false);
    }

    /**
     * Callers may be on any thread; the dialog is shown on the main thread.
     */
    @Override
    public void showProgress(String message) {
        runOnUiThread(() -> {
            // The null check keeps repeated calls from stacking dialogs, and a finishing activity
            // gets none. The dialog is indeterminate and cannot be cancelled by the user.
            if (progressDialog == null && !isFinishing()) {
                progressDialog = ProgressDialog.show(this, null, localize(getString(R.string.loading)), true, false);
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Reset even if the dialog was already gone, so the next showProgress creates a fresh
            // one.
            progressDialog = null;
        });
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        ErrorHandler.showError(getView(), errorResponse);
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // No progress dialog outlives a screen that is no longer visible.
        hideProgress();
    }
}
