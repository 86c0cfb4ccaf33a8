/*
 * Hosts a web survey in a secured window, with SurveyPresenter driving it through the SurveyView
 * callbacks. onCreate injects dependencies, attaches the presenter and binds the views, then tells
 * the presenter the view exists. When the presenter reports an empty state, a dialog asks whether
 * to continue, and continuing configures the WebView and signals onWebViewReady. The WebView
 * client keeps all navigation in this view, shows progress during loads and injects a script asset
 * after each page. Reaching the completion URL stops navigation and reports onSurveyFinished to
 * the presenter.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;

import unnamed.SurveyPresenter;
import android.support.v7.app.AlertDialog;
import com.crashlytics.android.Crashlytics;
import unnamed.Navigator;
import android.support.v4.content.ContextCompat;
import unnamed.SurveyEvent;
import unnamed.SurveyView;

public class SurveyActivity extends BaseActivity implements SurveyView {

    @Inject
    public SurveyPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webview)
    WebView webView;

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        return localize(getString(R.string.title_survey));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        StrengthsContext.getComponent(this).inject(this);
        presenter.attachView(this);
        setContentView(R.layout.activity_survey);

        com.dynatrace.android.callback.Callback.onCreate(this);

        // Binding follows setContentView so the toolbar and web view exist, and comes before
        // super.onCreate, which sets up the toolbar. onViewCreated runs only after both are bound.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    /**
     * Continue runs setUpWebView and leave finishes the activity. With setCancelable(false), back
     * or outside taps cannot close the dialog, so one of the two buttons must decide.
     */
    private void showExitDialog() {
        String message = localize(this.getString(R.string.dialog_msg_confirm_course_exit));
        String title = localize(this.getString(R.string.dialog_title_confirm_enrollment));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setIcon(R.drawable.ic_dialog_warning)
                .setPositiveButton(localize(this.getString(R.string.dialog_btn_enroll_continue)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        setUpWebView();
                    }
                })
                .setNegativeButton(localize(this.getString(R.string.dialog_btn_enroll_leavenow)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SurveyActivity.this.finish();
                        dialogInterface.dismiss();
                    }
                }).create();
        dialog.show();
        // The buttons exist only once the dialog is shown, so getButton is called after show().
        // Calling it earlier returns null.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.strengths_secondary_background));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.primary_color));
    }

    private void setUpWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Each page is fetched from the network. JavaScript must be enabled for the javascript:
        // URL in injectVisibilityScript to run.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        presenter.onWebViewReady();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap favicon) {
                super.onPageStarted(webView, s, favicon);
                // Calls the BaseActivity progress method directly, bypassing this class's
                // override; both pass a null message.
                SurveyActivity.super.showProgress(null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("SurveyActivity", "shouldOverrideUrlLoading() called with: " + "view = [" + view + "], url = [" + url + "]");

                if (checkForSurveyComplete(url)) return true;

                view.loadUrl(url);
                return true;
            }

            // The whole URL is compared ignoring case, so a completion URL with a query string or
            // trailing slash does not match. A match publishes an event carrying the URL and hands
            // off to the presenter.
            private boolean checkForSurveyComplete(String url) {
                Log.d("SurveyActivity", "checkForSurveyComplete() called with: url = [" + url + "]");

                if (url.equalsIgnoreCase("https://surveys.example/Survey/Complete")) {
                    SurveyActivity.this.analytics.publish(new SurveyEvent("").setUserId("Complete")
                            .setParams(new HashMap<String, String>() {{
                                put("Complete", "Complete");
                                put("URL", url);
                            }}));
                    SurveyActivity.this.onSurveyCompleted();
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("SurveyActivity", "shouldOverrideUrlLoading() called with: " + "view = [" + view + "], request = [" + request + "]");

                if (checkForSurveyComplete(request.getUrl().toString())) return true;

                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                SurveyActivity.this.injectVisibilityScript(webView);
                SurveyActivity.super.hideProgress();
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                final String url = req.getUrl().toString();
                SurveyActivity.this.analytics.publish(new SurveyEvent("").setUserId("Start")
                        .setParams(new HashMap<String, String>() {{
                            put("Start", "Start");
                            put("URL", url);
                        }}));
            }
        });
    }

    private void onSurveyCompleted() {
        presenter.onSurveyFinished();
    }

    @Override
    public void loadSurveyUrl(final String url) {
        // The event is published before loading, so it is sent even if the load later fails.
        analytics.publish(new SurveyEvent("").setUserId("Start")
                .setParams(new HashMap<String, String>() {{
                    put("Start", "Start");
                    put("URL", url);
                }}));
        webView.loadUrl(url);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onEmptyState() {
        showExitDialog();
    }

    @Override
    public void showError(final ErrorResponse errorResponse) {
        // Progress is hidden after the error is shown, so a failed request does not leave the
        // indicator up.
        super.showError(errorResponse);
        hideProgress();
    }

    @Override
    public void showProgress(final String message) {
        super.showProgress(null);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    /**
     * Sizes the buffer by available() and reads the asset once. NO_WRAP Base64 has no line breaks,
     * so it fits inside a single-quoted JavaScript string, and the page decodes it with atob and
     * appends it to head as a script. On IOException the error goes to Crashlytics and the page is
     * left unmodified.
     */
    private void injectVisibilityScript(WebView webView) {
        try {
            InputStream inputStream;
            inputStream = getAssets().open("js_visibility_modifier.js");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            final String encodedScript = Base64.encodeToString(buffer, Base64.NO_WRAP);
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var script = document.createElement('script');" +
                    "script.type = 'text/javascript';" +
                    "script.innerHTML = window.atob('" + encodedScript + "');" +
                    "parent.appendChild(script)" +
                    "})()");
        } catch (IOException exception) {
            Crashlytics.logException(exception);
            exception.printStackTrace();
        }
    }


    @Override
    public void onDataLoaded() {
        Navigator.openMaintenance(this);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
