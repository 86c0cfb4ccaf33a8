/*
 * Looks up the four views of a pending-connection row, stores them in the view holder's fields,
 * and clears them again in unbind.
 */
package com.melvavik.strengthsfinder.modules.community.pendingconnections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class PendingAdapter$PendingViewHolder_ViewBinding implements Unbinder {
  private PendingAdapter.PendingViewHolder holder;

  /**
   * Instantiates a new Pending view holder v binding.
   *
   * @param holder the holder
   * @param source the source
   */
  public PendingAdapter$PendingViewHolder_ViewBinding(PendingAdapter.PendingViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup here is required, so a row layout missing any of these ids throws with the
    // field named in the message.
    holder.fullNameTextView = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullNameTextView'", TextView.class);

    holder.emailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTextView'", TextView.class);

    holder.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", LocalizedButton.class);

    holder.deny = Utils.findRequiredViewAsType(source, R.id.deny, "field 'deny'", LocalizedButton.class);
  }

  @Override
  public void unbind() {
    PendingAdapter.PendingViewHolder holder = this.holder;
    // Calling unbind twice throws, because the first call clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.fullNameTextView = null;
    holder.emailTextView = null;
    holder.accept = null;
    holder.deny = null;
  }
}
