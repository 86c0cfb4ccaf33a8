/*
 * Binds SurveyActivity's toolbar and web view from source, and unbind nulls both fields, throwing
 * if it is called a second time.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class SurveyActivity_ViewBinding implements Unbinder {
    private SurveyActivity target;

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
        this.target = target;

        // Both lookups are optional, so a layout missing either id leaves that field null instead
        // of throwing.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        SurveyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
    }
}
