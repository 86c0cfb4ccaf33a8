/*
 * Connects CommunityFragment's annotated view fields and its two click handlers to views found
 * under a root view, and undoes both in unbind. The constructor fills each field, and the retry
 * button and floating button also get click listeners that call tryToReachNetwork and
 * onFloatingActionButton. Those two views are kept in fields so unbind can remove their listeners
 * after it clears the fragment's references.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null state marks the bindings as cleared.
   */
  private CommunityFragment target;

  private View tryAgainButtonView;

  private View floatingButtonView;

  /**
   * Instantiates a new Community fragment v binding.
   *
   * @param target the target
   * @param source the source
   */
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null, with no error, when the layout lacks the view.
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    target.networkErrorLayout = Utils.findOptionalViewAsType(source, R.id.network_error_layout, "field 'networkErrorLayout'", LinearLayout.class);

    // A required lookup throws if the id is missing, and the error message names the field or
    // method.
    view = Utils.findRequiredView(source, R.id.network_try_again_button, "method 'tryToReachNetwork'");
    target.networkTryAgainButton = Utils.castView(view, R.id.network_try_again_button, "field 'networkTryAgainButton'", LocalizedButton.class);
    tryAgainButtonView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tryToReachNetwork();
      }
    });

    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    view = Utils.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'onFloatingActionButton'");
    target.floatingActionButton = Utils.castView(view, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFloatingActionButton();
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.networkErrorLayout = null;
    target.networkTryAgainButton = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.floatingActionButton = null;

    // The listeners are removed so these views no longer reach the fragment.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;

    floatingButtonView.setOnClickListener(null);
    floatingButtonView = null;
  }
}
