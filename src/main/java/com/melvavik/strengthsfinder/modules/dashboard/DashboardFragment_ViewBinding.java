/*
 * Connects a DashboardFragment to its inflated layout. The constructor fills four view fields from
 * source and attaches click listeners that call editProfileImage and tryToReachNetwork. unbind
 * reverses both steps, using the clicked views kept in this object's own fields, since the
 * fragment's fields are nulled first. The constructor runs on the UI thread, and unbind works only
 * once.
 */
package com.melvavik.strengthsfinder.modules.dashboard;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardFragment_ViewBinding implements Unbinder {
    private DashboardFragment target;

    private View profileImageClickView;
    private View networkRetryView;

    @UiThread
    public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
        this.target = target;

        View view;
        // This is an optional lookup, so a missing toolbar id leaves the field null. The required
        // lookups below throw instead.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.profile_image_view, "method 'editProfileImage'");
        // One view serves as both the profileImageView field and the click target. castView throws
        // if that view is not a CircleImageView.
        target.profileImageView = Utils.castView(view, R.id.profile_image_view, "field 'profileImageView'", CircleImageView.class);
        profileImageClickView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread
        // re-enables clicks, so a double tap calls editProfileImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProfileImage();
            }
        });
        target.networkErrorLayout = Utils.findOptionalViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayout.class);
        target.frameLayout = Utils.findOptionalViewAsType(source, R.id.content_frame, "field 'frameLayout'", FrameLayout.class);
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
        DashboardFragment target = this.target;
        // A second unbind fails here instead of reaching the already nulled click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.profileImageView = null;
        target.networkErrorLayout = null;
        target.frameLayout = null;

        profileImageClickView.setOnClickListener(null);
        profileImageClickView = null;
        networkRetryView.setOnClickListener(null);
        networkRetryView = null;
    }
}
