/*
 * Assigns ThemeDescriptionFragment's text view from an inflated view by id, and unbind nulls it
 * again. Because the lookup is optional, the field is null if the id is missing from the layout.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ThemeDescriptionFragment_ViewBinding implements Unbinder {
  private ThemeDescriptionFragment target;

  public ThemeDescriptionFragment_ViewBinding(ThemeDescriptionFragment target, View source) {
    this.target = target;

    target.contentTextView = Utils.findOptionalViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ThemeDescriptionFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
  }
}
