/*
 * Connects ReferenceFragment's view fields and its try-again click handler to a given layout tree,
 * and unbind clears them again.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ReferenceFragment_ViewBinding implements Unbinder {
  private ReferenceFragment target;

  private View tryAgainView;

  public ReferenceFragment_ViewBinding(final ReferenceFragment target, View source) {
    this.target = target;

    View view;
    // The pager, tabs and toolbar are optional lookups and stay null if their ids are absent. The
    // error panel and try-again button are required, and their lookups throw when missing.
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.reference_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.reference_tabs, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.networkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'networkErrorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.try_again, "method 'tryToReachNetwork'");
    tryAgainView = view;
    // Repeat clicks that arrive before the listener re-enables itself on the main thread are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryToReachNetwork();
      }
    });
  }

  @Override
  public void unbind() {
    ReferenceFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.networkErrorLayout = null;

    // Removing the listener drops its hold on the fragment.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
