/*
 * Binds the three view fields of the pending-connections header row to the views of its inflated
 * layout, and nulls them on unbind. Every lookup is required, so the constructor throws if the
 * layout lacks the card, the badge count or the label.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class CommunityAdapter$PendingConnectionViewHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.PendingConnectionViewHolder target;

  public CommunityAdapter$PendingConnectionViewHolder_ViewBinding(
      CommunityAdapter.PendingConnectionViewHolder target, View source) {
    this.target = target;

    target.cardViewItem = Utils.findRequiredViewAsType(source, R.id.card_view_item, "field 'cardViewItem'", CardView.class);
    target.badgeCountTextView = Utils.findRequiredViewAsType(source, R.id.badge_count_text_view, "field 'badgeCountTextView'", AppCompatTextView.class);
    target.pendingConnectionsLabel = Utils.findRequiredViewAsType(source, R.id.pending_connections_label, "field 'pendingConnectionsLabel'", LocalizedTextView.class);
  }

  @Override
  public void unbind() {
    CommunityAdapter.PendingConnectionViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewItem = null;
    target.badgeCountTextView = null;
    target.pendingConnectionsLabel = null;
  }
}
