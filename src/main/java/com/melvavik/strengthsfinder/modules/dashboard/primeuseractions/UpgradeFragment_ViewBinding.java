/*
 * Connects UpgradeFragment's bound fields and its upgradeStrengths click handler to views in the
 * inflated layout. unbind() undoes all of it. The constructor fills the fields from source in one
 * pass. unbind() nulls them and removes the click listener, and it may succeed only once per
 * binding instance.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class UpgradeFragment_ViewBinding implements Unbinder {
  private UpgradeFragment target;

  /**
   * Kept so unbind() can remove the listener from the same view it was set on.
   */
  private View upgradeButtonView;

  @UiThread
  public UpgradeFragment_ViewBinding(final UpgradeFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of failing when the id is absent from the layout. This
    // applies to both this line and the next.
    target.linearLayout = Utils.findOptionalViewAsType(source, R.id.tego_linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.userFullNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_user_fullname, "field 'userFullNameTextView'", TextView.class);
    // The required lookup throws, with a message naming upgradeStrengths, if the layout has no
    // upgrade button.
    view = Utils.findRequiredView(source, R.id.btn_upgrade_button, "method 'upgradeStrengths'");
    // The same view serves as the field. The cast fails if the view is not a LocalizedButton.
    target.upgradeButton = Utils.castView(view, R.id.btn_upgrade_button, "field 'upgradeButton'", LocalizedButton.class);
    upgradeButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts PurchaseActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgradeStrengths();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeFragment target = this.target;
    // A second call to unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.userFullNameTextView = null;
    target.upgradeButton = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // target.
    upgradeButtonView.setOnClickListener(null);
    upgradeButtonView = null;
  }
}
