/*
 * Binds RetakeFragment's access button. The constructor assigns the button to retakeSurveyButton
 * and makes each debounced click call onSurveyRetake. unbind clears both the field and the
 * listener, and throws if it is called a second time.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class RetakeFragment_ViewBinding implements Unbinder {
    private RetakeFragment target;

    private View retakeSurveyClickView;

    @UiThread
    public RetakeFragment_ViewBinding(final RetakeFragment target, View source) {
        this.target = target;

        View view;
        // This is a required lookup, so a layout without access_button throws here. The view is
        // also kept in retakeSurveyClickView because unbind nulls the fragment field before it
        // removes the listener.
        view = Utils.findRequiredView(source, R.id.access_button, "method 'onSurveyRetake'");
        target.retakeSurveyButton = Utils.castView(view, R.id.access_button, "field 'retakeSurveyButton'", LocalizedButton.class);
        retakeSurveyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSurveyRetake();
            }
        });
    }

    @Override
    public void unbind() {
        RetakeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.retakeSurveyButton = null;

        retakeSurveyClickView.setOnClickListener(null);
        retakeSurveyClickView = null;
    }
}
