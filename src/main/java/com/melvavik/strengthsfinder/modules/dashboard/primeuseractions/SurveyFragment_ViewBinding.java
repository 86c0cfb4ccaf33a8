/*
 * Binds SurveyFragment's survey button, message text, error and content layouts, and a retry area,
 * routing debounced clicks to takeSurvey and tryToReachNetwork. unbind nulls the four fields,
 * detaches both listeners through the views kept here, and throws if it is called twice.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class SurveyFragment_ViewBinding implements Unbinder {
    private SurveyFragment target;

    private View takeSurveyClickView;
    private View networkRetryView;

    @UiThread
    public SurveyFragment_ViewBinding(final SurveyFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing btn_take_survey id
        // gives an error that mentions both uses.
        view = Utils.findRequiredView(source, R.id.btn_take_survey, "field 'takeSurveyButton' and method 'takeSurvey'");
        target.takeSurveyButton = Utils.castView(view, R.id.btn_take_survey, "field 'takeSurveyButton'", LocalizedButton.class);
        takeSurveyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.takeSurvey();
            }
        });
        // The message text is required, while the error and content layouts are optional and may
        // be null.
        target.surveyMessageTextView = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'surveyMessageTextView'", LocalizedTextView.class);
        target.network_error_view = Utils.findOptionalViewAsType(source, R.id.network_error_view, "field 'network_error_view'", LinearLayout.class);
        target.contentView = Utils.findOptionalViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        // The retry area is required in the layout even though the fragment has no field for it;
        // it is kept here only for its listener.
        view = Utils.findRequiredView(source, R.id.try_to_reach_network_layout, "method 'tryToReachNetwork'");
        networkRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tryToReachNetwork();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.takeSurveyButton = null;
        target.surveyMessageTextView = null;
        target.network_error_view = null;
        target.contentView = null;

        // Listeners are removed through the stored views, because the fragment fields were cleared
        // just above and the retry area never had one.
        takeSurveyClickView.setOnClickListener(null);
        takeSurveyClickView = null;
        networkRetryView.setOnClickListener(null);
        networkRetryView = null;
    }
}
