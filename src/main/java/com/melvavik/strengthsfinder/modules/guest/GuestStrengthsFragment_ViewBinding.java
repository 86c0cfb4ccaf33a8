/*
 * Connects GuestStrengthsFragment's register button, background image and login link to the
 * inflated layout, with a debounced click listener on the button and on the link. unbind() nulls
 * the fields and removes both listeners, and it may succeed only once per binding instance.
 */
package com.melvavik.strengthsfinder.modules.guest;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class GuestStrengthsFragment_ViewBinding implements Unbinder {
  private GuestStrengthsFragment target;

  /**
   * Kept so unbind() can remove the register listener from the same view.
   */
  private View registerStrengthsView;

  /**
   * Kept so unbind() can remove the login listener from the same view.
   */
  private View loginView;

  @UiThread
  public GuestStrengthsFragment_ViewBinding(final GuestStrengthsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. A missing id throws with a message
    // naming registerStrengthsOnClick.
    view = Utils.findRequiredView(source, R.id.btn_register_strengths, "method 'registerStrengthsOnClick'");
    // The cast fails if btn_register_strengths is not a LocalizedButton.
    target.registerStrengthsButton = Utils.castView(view, R.id.btn_register_strengths, "field 'registerStrengthsButton'", LocalizedButton.class);
    registerStrengthsView = view;
    // The debounced listener drops rapid repeat taps, so one tap publishes one event and starts
    // one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerStrengthsOnClick();
      }
    });
    // This lookup is required: a missing background id throws with a message naming imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_guest_strengths_bg, "field 'imageView'", AppCompatImageView.class);
    // tx_login only needs a click listener, so it is not cast and any View type works.
    view = Utils.findRequiredView(source, R.id.tx_login, "method 'loginOnClick'");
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
    GuestStrengthsFragment target = this.target;
    // A second call to unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerStrengthsButton = null;
    target.imageView = null;

    // Removing both listeners breaks the views' references back to the fragment.
    registerStrengthsView.setOnClickListener(null);
    registerStrengthsView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
