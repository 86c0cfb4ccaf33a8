/*
 * Looks up InsightFragment's container view by id in an inflated view and assigns it to the
 * fragment's field. Because the lookup is optional, the field is null if the layout lacks that id.
 * unbind clears the field again, and calling unbind a second time throws.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class InsightFragment_ViewBinding implements Unbinder {
  private InsightFragment target;

  public InsightFragment_ViewBinding(InsightFragment target, View source) {
    this.target = target;

    target.viewParentLinearLayout = Utils.findOptionalViewAsType(source, R.id.viewParentLinearLayout, "field 'viewParentLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InsightFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewParentLinearLayout = null;
  }
}
