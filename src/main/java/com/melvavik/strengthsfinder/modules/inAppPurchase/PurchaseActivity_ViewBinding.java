/*
 * Connects PurchaseActivity's annotated fields and click handlers to the views under a given root
 * view. Display views are looked up as optional and are left null when their id is absent. The two
 * arrows and two purchase buttons are required, cast to their field types and given click
 * listeners that call the matching activity method. Those four views are also kept here, so unbind
 * can remove their listeners after clearing every field on the activity. unbind works once and
 * throws on a second call.
 */
package com.melvavik.strengthsfinder.modules.inAppPurchase;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value marks the bindings as cleared.
   */
  private PurchaseActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View top5ArrowView;

  private View all34ArrowView;

  private View purchaseTop5View;

  private View purchaseAll34View;

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is missing from the layout, so these fields can be
    // null.
    target.top5LearnMoreLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.top5_learn_more, "field 'top5LearnMoreLocalizedTextView'", LocalizedTextView.class);
    target.all34LearnMoreLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.all34_learn_more, "field 'all34LearnMoreLocalizedTextView'", LocalizedTextView.class);
    // Required lookup: it throws, naming the handler method, if the id is missing; the same view
    // then fills the field after a type-checked cast.
    view = Utils.findRequiredView(source, R.id.top5_arrow, "method 'onTop5LearnMore'");
    target.top5AppCompatImageView = Utils.castView(view, R.id.top5_arrow, "field 'top5AppCompatImageView'", AppCompatImageView.class);
    top5ArrowView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTop5LearnMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.all34_arrow, "method 'onAll34LearnMore'");
    target.all34AppCompatImageView = Utils.castView(view, R.id.all34_arrow, "field 'all34AppCompatImageView'", AppCompatImageView.class);
    all34ArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAll34LearnMore();
      }
    });
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findOptionalViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_top5_button, "method 'purchaseTop5'");
    target.purchaseTop5Button = Utils.castView(view, R.id.purchase_top5_button, "field 'purchaseTop5Button'", LocalizedButton.class);
    purchaseTop5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchaseTop5();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_all_34_button, "method 'purchaseAll34'");
    target.purchaseAll34Button = Utils.castView(view, R.id.purchase_all_34_button, "field 'purchaseAll34Button'", LocalizedButton.class);
    purchaseAll34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.purchaseAll34();
      }
    });
    target.top5PriceTextView = Utils.findOptionalViewAsType(source, R.id.text_top5, "field 'top5PriceTextView'", LocalizedTextView.class);
    target.all34PriceTextView = Utils.findOptionalViewAsType(source, R.id.text_all34, "field 'all34PriceTextView'", LocalizedTextView.class);
    target.top5CardView = Utils.findOptionalViewAsType(source, R.id.top5_card_view, "field 'top5CardView'", CardView.class);
    target.all34CardView = Utils.findOptionalViewAsType(source, R.id.all34_card_view, "field 'all34CardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top5LearnMoreLocalizedTextView = null;
    target.all34LearnMoreLocalizedTextView = null;
    target.top5AppCompatImageView = null;
    target.all34AppCompatImageView = null;
    target.collapsingToolbarLayout = null;
    target.mToolbar = null;
    target.nestedScrollView = null;
    target.appBarLayout = null;
    target.purchaseTop5Button = null;
    target.purchaseAll34Button = null;
    target.top5PriceTextView = null;
    target.all34PriceTextView = null;
    target.top5CardView = null;
    target.all34CardView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    top5ArrowView.setOnClickListener(null);
    top5ArrowView = null;
    all34ArrowView.setOnClickListener(null);
    all34ArrowView = null;
    purchaseTop5View.setOnClickListener(null);
    purchaseTop5View = null;
    purchaseAll34View.setOnClickListener(null);
    purchaseAll34View = null;
  }
}
