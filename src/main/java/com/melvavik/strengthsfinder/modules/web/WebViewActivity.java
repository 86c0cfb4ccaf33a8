/*
 * The page comes from an intent extra, either a literal address or a key translated through
 * LocalStrings. Intent extras also choose which bundled script asset is used and whether the
 * toolbar shows. onCreate inflates the layout and binds the toolbar, then setupWebView builds the
 * WebView in code and loads the URL. Its WebViewClient keeps every link inside the view, shows
 * progress while a page loads, and injects the chosen script when each page finishes. The back key
 * steps through the page history before leaving the activity.
 */
package com.melvavik.strengthsfinder.modules.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

import unnamed.LocalStrings;
import com.crashlytics.android.Crashlytics;

/*
* Web view activity
* Loads a page and injects a script asset that adjusts the visibility of page elements
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view_toolbar)
    Toolbar toolbar;
    private WebView webView;
    private LinearLayout contentLayout;
    /**
     * Default only; setupWebView always overwrites it before a page can finish loading.
     */
    private String scriptAssetName = "js_visibility_modifier.js";

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        return localize(getString(R.string.web_screen_header));
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Inflated by hand to keep a reference to the root layout, so the WebView can be added to
        // it in code.
        contentLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.web_view_activity_layout, null, false);
        setContentView(contentLayout);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        setupWebView();
    }

    private void setupWebView() {
        webView = new WebView(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(linearLayoutParams);
        contentLayout.addView(webView);
        // Hardware layer from KitKat on, software rendering on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Replaces the default user agent entirely with a fixed string.
        webView.getSettings().setUserAgentString("strengths-mobile-app");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The legal-page extra below overrides this choice. With showNavBar true plus that extra,
        // the legal script is used and the toolbar ends up visible.
        if(getIntent().getBooleanExtra("showNavBar", false))
        {
            this.scriptAssetName = "js_visibility_modifier_with_nav_bar.js";
            toolbar.setVisibility(View.GONE);
        }
        else {
            this.scriptAssetName = "js_visibility_modifier.js";
            toolbar.setVisibility(View.VISIBLE);
        }
        if(getIntent().hasExtra("responsive_legal_page"))
        {
            scriptAssetName = "js_visibility_modifier_legal.js";
            toolbar.setVisibility(View.VISIBLE);
        }
        String page = getIntent().getStringExtra("Web_url");
      // With no page there is nothing to load, so the activity logs the user's language and closes
      // before any URL work.
      if (page == null) {
            Crashlytics.log("LKM content key Webview" + page + " null with user language" + apiSession.getLanguageCode());
            finish();
            return;
        }
        String urlToOpen;
        // Any value containing "http" is loaded as-is. Anything else is treated as a translation
        // key, and its translated value is the URL.
        if (page.contains("http")) {
            urlToOpen = page;
        } else {
            urlToOpen = LocalStrings.getInstance().translate(page);
        }
        // check whether translation is fetched; if empty format the key with the user language
        if(urlToOpen == null || urlToOpen.isEmpty()) {
            // The key itself is used as a format pattern filled with the user's language code, and
            // the missing translation is logged before the activity finishes.
            urlToOpen = String.format(page, apiSession.getLanguageCode());
            Crashlytics.log("LKM content key" + page + " null with user language" + apiSession.getLanguageCode());
            finish();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress(null);
            }

            // Both overloads load the link in this same view and return true, so navigation never
            // leaves for an external browser. The request-based one is used on newer API levels.
            @Override
            public boolean shouldOverrideUrlLoading( WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());

                return true;
            }

            @Override
            public void onPageFinished( WebView view, String url) {
                // Injection runs after every finished page, including pages reached by in-view
                // navigation, because each new document drops the earlier script.
                injectScript(view, WebViewActivity.this.scriptAssetName);
                hideProgress();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page load mixed HTTP and HTTPS content, which Lollipop and later block by
            // default.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        System.out.println(urlToOpen);
        webView.loadUrl(urlToOpen);
    }

    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        // Back goes through the WebView's own history first and leaves the activity only when
        // there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    /**
     * Reads the whole asset into a buffer sized by available() and Base64-encodes it without line
     * breaks, so it fits in one quoted JavaScript string. A javascript: URL then decodes it with
     * atob and appends it as a script element to the page head. On an IOException the error is
     * logged and the page is left without the script.
     */
    private void injectScript(WebView webView, String scriptName) {
        InputStream ims;
        try {
            ims = getAssets().open(scriptName);
            final int scriptSize = ims.available();
            final byte[] buffer = new byte[scriptSize];
            ims.read(buffer);
            ims.close();
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var script = document.createElement('script');" +
                    "script.type = 'text/javascript';" +
                    // Tell the browser to BASE64-decode the string into your script !!!
                    "script.innerHTML = window.atob('" + Base64.encodeToString(buffer, Base64.NO_WRAP) + "');" +
                    "parent.appendChild(script)" +
                    "})()");

        } catch (IOException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
