/*
 * Wires UserStrengthsFragment's list container, name text view and view-more button, and routes
 * the button's clicks to strengthsViewToggle. unbind reverses every assignment and removes the
 * listener. The button view is kept in viewMoreView because the fragment's field is nulled before
 * the listener is detached.
 */
package com.melvavik.strengthsfinder.modules.strengths;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class UserStrengthsFragment_ViewBinding implements Unbinder {

    private UserStrengthsFragment target;

    private View viewMoreView;

    @UiThread
    public UserStrengthsFragment_ViewBinding(UserStrengthsFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing from the layout; the optional name view is
        // simply left null.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.strengths_linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.userFullNameTextView = Utils.findOptionalViewAsType(source, R.id.strengths_name_text_view, "field 'userFullNameTextView'", TextView.class);
        View view;
        // Looked up once and used both as the viewMoreButton field and as the click target.
        view = Utils.findRequiredView(source, R.id.strengths_view_more_button, "method 'strengthsViewToggle'");
        target.viewMoreButton = Utils.castView(view, R.id.strengths_view_more_button, "field 'viewMoreButton'", LocalizedButton.class);
        viewMoreView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks toggles the list
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor's target parameter, which the listener captures;
                // it does not read this.target.
                target.strengthsViewToggle();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserStrengthsFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.userFullNameTextView = null;
        target.viewMoreButton = null;

        // Removing the listener releases the captured fragment reference held by the button.
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
    }
}
