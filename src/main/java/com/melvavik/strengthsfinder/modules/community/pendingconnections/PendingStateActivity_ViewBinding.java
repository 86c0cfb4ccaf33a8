/*
 * Binds the activity's toolbar and RecyclerView fields to views under the given root and clears
 * them in unbind.
 */
package com.melvavik.strengthsfinder.modules.community.pendingconnections;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class PendingStateActivity_ViewBinding implements Unbinder {
  private PendingStateActivity target;

  /**
   * Instantiates a new Pending state activity v binding.
   *
   * @param target the target
   * @param source the source
   */
  public PendingStateActivity_ViewBinding(PendingStateActivity target, View source) {
    this.target = target;

    // Both views are required, so a missing id throws with the field named in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PendingStateActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
