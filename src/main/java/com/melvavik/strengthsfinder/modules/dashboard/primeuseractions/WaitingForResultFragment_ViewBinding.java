/*
 * Connects WaitingForResultFragment's name view and its add-photo click handler to the inflated
 * layout, and disconnects them in unbind(). unbind() may succeed only once per binding instance.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class WaitingForResultFragment_ViewBinding implements Unbinder {
  private WaitingForResultFragment target;

  /**
   * Kept so unbind() can clear the listener on the same view.
   */
  private View addPhotoView;

  @UiThread
  public WaitingForResultFragment_ViewBinding(final WaitingForResultFragment target,
      View source) {
    this.target = target;

    View view;
    // This lookup is optional: the field becomes null if the layout has no tv_user_fullname.
    target.userFullNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_user_fullname, "field 'userFullNameTextView'", TextView.class);
    // This lookup is required: a missing btn_add_photo throws with a message naming
    // launchProfileView.
    view = Utils.findRequiredView(source, R.id.btn_add_photo, "method 'launchProfileView'");
    addPhotoView = view;
    // The debounced listener ignores rapid repeat taps, so one tap opens ProfileViewActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchProfileView();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingForResultFragment target = this.target;
    // A second call to unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userFullNameTextView = null;

    // Clearing the listener removes the button's reference to the fragment held by the anonymous
    // listener.
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
