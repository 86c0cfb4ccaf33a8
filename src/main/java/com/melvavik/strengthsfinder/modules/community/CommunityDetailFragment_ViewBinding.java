/*
 * Wires CommunityDetailFragment's view fields and its start-sharing click to an inflated layout,
 * and undoes both on unbind. The list and the empty panel are optional and may stay null, while
 * the button and both empty-state texts are required and throw if missing. The button's view is
 * kept so that unbind can detach its click listener, which holds the fragment.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class CommunityDetailFragment_ViewBinding implements Unbinder {
  private CommunityDetailFragment target;

  private View startSharingView;

  public CommunityDetailFragment_ViewBinding(final CommunityDetailFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findOptionalViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_sharing_button, "field 'startSharingButton' and method 'startSharing'");
    target.startSharingButton = Utils.castView(view, R.id.start_sharing_button, "field 'startSharingButton'", LocalizedButton.class);
    startSharingView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, then calls startSharing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSharing();
      }
    });
    target.emptyTitleView = Utils.findRequiredViewAsType(source, R.id.empty_title_text_view, "field 'emptyTitleView'", LocalizedTextView.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_message_text_view, "field 'emptyMessageView'", LocalizedTextView.class);
  }

  @Override
  public void unbind() {
    CommunityDetailFragment target = this.target;
    // Throws on a second unbind, because the first one cleared the target and the button
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.startSharingButton = null;
    target.emptyTitleView = null;
    target.emptyMessageView = null;

    startSharingView.setOnClickListener(null);
    startSharingView = null;
  }
}
