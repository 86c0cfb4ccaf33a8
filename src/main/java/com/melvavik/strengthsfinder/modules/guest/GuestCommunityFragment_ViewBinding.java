/*
 * Connects GuestCommunityFragment's image, optional toolbar title and its register and login
 * handlers to the inflated layout. The constructor sets up each view in turn. unbind() nulls the
 * fields and removes both listeners, and it may succeed only once.
 */
package com.melvavik.strengthsfinder.modules.guest;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class GuestCommunityFragment_ViewBinding implements Unbinder {
  private GuestCommunityFragment target;

  /**
   * Kept so unbind() can remove the register listener from the same view.
   */
  private View registerView;

  /**
   * Kept so unbind() can remove the login listener from the same view.
   */
  private View loginView;

  @UiThread
  public GuestCommunityFragment_ViewBinding(final GuestCommunityFragment target, View source) {
    this.target = target;

    View view;
    // This lookup is required: a missing background id throws with a message naming imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_guest_community_bg, "field 'imageView'", AppCompatImageView.class);
    // This lookup is optional: toolbarTitle is null when the layout lacks the id.
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", LocalizedTextView.class);
    // The register button is required because its click handler must be wired.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'registerGuestOnClick'");
    registerView = view;
    // The debounced listener drops rapid repeat taps, so one tap opens RegistrationActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerGuestOnClick();
      }
    });
    // The local variable is reused, but the login button gets its own field and listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'loginOnClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    GuestCommunityFragment target = this.target;
    // A second call to unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.toolbarTitle = null;

    // Both listeners are removed so neither button keeps a reference to the fragment.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
