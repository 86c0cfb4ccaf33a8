/*
 * Connects ProfileViewActivity's annotated fields and click handler to views found under a source
 * view, and undoes that in unbind.
 */
package com.melvavik.strengthsfinder.modules.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ProfileViewActivity_ViewBinding implements Unbinder {
  private ProfileViewActivity target;

  private View editButton;

  public ProfileViewActivity_ViewBinding(final ProfileViewActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar and content layout are optional lookups and stay null when absent, while the
    // edit button is required.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profileContentLayout = Utils.findOptionalViewAsType(source, R.id.profile_content_layout, "field 'profileContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_edit_btn, "method 'editProfile'");
    editButton = view;
    // The debouncing listener forwards taps to editProfile, so rapid repeated taps do not each
    // open settings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profileContentLayout = null;

    editButton.setOnClickListener(null);
    editButton = null;
  }
}
