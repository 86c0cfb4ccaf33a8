/*
 * Fills a ThemeViewHolder's card container, title and description fields from one item view, and
 * clears them on unbind.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ReferenceThemeAdapter$ThemeViewHolder_ViewBinding implements Unbinder {
  private ReferenceThemeAdapter.ThemeViewHolder target;

  public ReferenceThemeAdapter$ThemeViewHolder_ViewBinding(ReferenceThemeAdapter.ThemeViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are optional, so a missing id leaves that field null.
    target.parentView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'parentView'", LinearLayout.class);
    target.cardTitle = Utils.findOptionalViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardDetail = Utils.findOptionalViewAsType(source, R.id.card_desc, "field 'cardDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferenceThemeAdapter.ThemeViewHolder target = this.target;
    // Calling unbind twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.cardTitle = null;
    target.cardDetail = null;
  }
}
