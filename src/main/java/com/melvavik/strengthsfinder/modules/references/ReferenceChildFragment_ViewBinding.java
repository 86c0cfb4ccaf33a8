/*
 * Fills ReferenceChildFragment's four view fields from views found under the fragment's root view,
 * and nulls them in unbind.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ReferenceChildFragment_ViewBinding implements Unbinder {
  private ReferenceChildFragment target;

  public ReferenceChildFragment_ViewBinding(ReferenceChildFragment target, View source) {
    this.target = target;

    // All four lookups are optional, so a missing view leaves its field null instead of failing
    // here.
    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.themeDescription = Utils.findOptionalViewAsType(source, R.id.theme_description, "field 'themeDescription'", TextView.class);
    target.themeTitle = Utils.findOptionalViewAsType(source, R.id.theme_title, "field 'themeTitle'", TextView.class);
    target.themeContentLinearLayout = Utils.findOptionalViewAsType(source, R.id.theme_content_linear_layout, "field 'themeContentLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReferenceChildFragment target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding it.
    target.nestedScrollView = null;
    target.themeDescription = null;
    target.themeTitle = null;
    target.themeContentLinearLayout = null;
  }
}
