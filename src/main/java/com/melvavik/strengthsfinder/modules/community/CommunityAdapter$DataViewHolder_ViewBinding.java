/*
 * Binds the five view fields of a community connection row to the views of an inflated row layout,
 * and clears them again on unbind. After unbind the row holds no view references, and unbind may
 * run only once.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class CommunityAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.DataViewHolder target;

  public CommunityAdapter$DataViewHolder_ViewBinding(CommunityAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout, while optional ones leave the
    // field null. So every row layout must contain the card and the chevron image.
    target.communityCardView = Utils.findRequiredViewAsType(source, R.id.community_card_view, "field 'communityCardView'", CardView.class);
    target.fullNameTextView = Utils.findOptionalViewAsType(source, R.id.full_name_text_view, "field 'fullNameTextView'", TextView.class);
    target.emailTextView = Utils.findOptionalViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
    target.nextImageView = Utils.findRequiredViewAsType(source, R.id.image_next, "field 'nextImageView'", AppCompatImageView.class);
    target.initialTextView = Utils.findOptionalViewAsType(source, R.id.initials_text_view, "field 'initialTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommunityAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCardView = null;
    target.fullNameTextView = null;
    target.emailTextView = null;
    target.nextImageView = null;
    target.initialTextView = null;
  }
}
