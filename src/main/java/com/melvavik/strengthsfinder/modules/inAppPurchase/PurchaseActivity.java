/*
 * Shows a purchase screen for two products, a top-5 report and the full 34 set, and passes taps to
 * an injected PurchaseManager that acts as presenter and calls back through the PurchaseView
 * methods. onCreate binds views and injects dependencies, then attaches itself to the presenter.
 * Price callbacks reveal cards and set button labels, and owned or purchased callbacks hide them.
 * Error callbacks only publish analytics, while showIabError turns codes into a dialog that closes
 * the screen. The upgradeMode flag decides which purchase the all-34 button starts.
 */
package com.melvavik.strengthsfinder.modules.inAppPurchase;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.EventBus;
import unnamed.LocalStrings;
import unnamed.Navigator;
import unnamed.Purchase;
import unnamed.PurchaseEvent;
import unnamed.PurchaseManager;
import unnamed.PurchaseView;
import unnamed.ServiceException;
import unnamed.SkuDetails;

public class PurchaseActivity extends BaseActivity implements PurchaseView {
    /**
     * Receives this view in onCreate and drives every purchase; its IAB helper also consumes
     * activity results in onActivityResult.
     */
    @Inject
    public PurchaseManager purchasePresenter;
    /**
     * Each purchase start, success and failure is published here as a PurchaseEvent whose user id
     * field carries the product tag, such as TOP_5.
     */
    @Inject
    public EventBus analyticsLogger;

    /**
     * The two learn-more texts are opened and closed by the arrow taps, and their current
     * visibility decides which way each tap toggles.
     */
    @BindView(R.id.top5_learn_more)
    LocalizedTextView top5LearnMoreLocalizedTextView;
    @BindView(R.id.all34_learn_more)
    LocalizedTextView all34LearnMoreLocalizedTextView;
    @BindView(R.id.top5_arrow)
    AppCompatImageView top5AppCompatImageView;
    @BindView(R.id.all34_arrow)
    AppCompatImageView all34AppCompatImageView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.purchase_top5_button)
    LocalizedButton purchaseTop5Button;
    @BindView(R.id.purchase_all_34_button)
    LocalizedButton purchaseAll34Button;
    @BindView(R.id.text_top5)
    LocalizedTextView top5PriceTextView;
    @BindView(R.id.text_all34)
    LocalizedTextView all34PriceTextView;
    @BindView(R.id.top5_card_view)
    CardView top5CardView;
    @BindView(R.id.all34_card_view)
    CardView all34CardView;

    /**
     * Mirror whether each learn-more text is open; collapseAppBar reads both.
     */
    private boolean top5Expanded;
    private boolean all34Expanded;
    /**
     * Set by showUpgradePrice and cleared after one all-34 tap, so only the next tap on that
     * button starts the upgrade purchase.
     */
    private boolean upgradeMode;

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * No title is supplied here; onCreate sets the title on the collapsing toolbar instead.
     */
    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void reload() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound and dependencies injected before super.onCreate, so these fields are
        // already set when the base class's onCreate runs.
        setContentView(R.layout.activity_purchase);
        ButterKnife.bind(this);
        StrengthsContext.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setSupportActionBar(mToolbar);
        collapsingToolbarLayout.setTitle(localize(getString(R.string.step_2_title)));

        // Tints the back arrow with the accent color; SRC_ATOP keeps the icon's shape and replaces
        // its color.
        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_back);
        backIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        // The support action bar can be null, so the indicator is set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
        }
        String what_is_top5 = LocalStrings.getInstance().translate(getString(R.string.what_is_top5));
        String all_34_learn_more_text = LocalStrings.getInstance().translate(getString(R.string.purchase_all_34_learn_more_text));
        // Joins the two translated strings with one space, e.g. "A" and "B" give "A B".
        String top5_learn_more_text = String.format("%s %s", LocalStrings.getInstance().translate(getString(R.string.btn_take_the_melvavik_strengthsfinder)), what_is_top5);
        top5LearnMoreLocalizedTextView.setTextViewHTML(top5_learn_more_text);
        all34LearnMoreLocalizedTextView.setTextViewHTML(String.format("%s %s", all_34_learn_more_text, what_is_top5));

        // Attached last, after every view is bound, so presenter callbacks find the views ready.
        purchasePresenter.attachView(this);
    }

    @OnClick(R.id.top5_arrow)
    public void onTop5LearnMore() {
        // Any state other than GONE, including INVISIBLE, counts as open and is closed by this
        // tap.
        if (top5LearnMoreLocalizedTextView.getVisibility() == View.GONE) {
            top5LearnMoreLocalizedTextView.setVisibility(View.VISIBLE);
            top5AppCompatImageView.setImageResource(R.drawable.ic_up_arrow_black);
            top5Expanded = true;
        } else {
            top5LearnMoreLocalizedTextView.setVisibility(View.GONE);
            top5AppCompatImageView.setImageResource(R.drawable.ic_down_arrow_black);
            top5Expanded = false;
        }
    }

    @OnClick(R.id.all34_arrow)
    public void onAll34LearnMore() {
        if (all34LearnMoreLocalizedTextView.getVisibility() == View.GONE) {
            all34LearnMoreLocalizedTextView.setVisibility(View.VISIBLE);
            all34AppCompatImageView.setImageResource(R.drawable.ic_up_arrow_black);
            all34Expanded = true;
        } else {
            all34LearnMoreLocalizedTextView.setVisibility(View.GONE);
            all34AppCompatImageView.setImageResource(R.drawable.ic_down_arrow_black);
            all34Expanded = false;
            // After closing, the app bar is expanded again only if the top-5 text is also closed.
            collapseAppBar();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The simulated purchase menu is only shown in QA builds
        if ("Prod".equalsIgnoreCase("qa")) {
            getMenuInflater().inflate(R.menu.menu_simulated_purchase, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The simulate item starts an inventory query; Home closes the screen with the navigator's
        // transition; any other item returns false so other handlers may take it.
        switch (id) {
            case R.id.simulate_purchase:
                purchasePresenter.queryInventory();
                return true;

            case android.R.id.home: {
                Navigator.finishWithTransition(this);
                return true;
            }
        }

        return false;
    }

    @OnClick(R.id.purchase_top5_button)
    void purchaseTop5() {
        // The double-brace HashMap is an anonymous subclass filled in its initializer; the event's
        // user id carries the product tag.
        analyticsLogger.publish(new PurchaseEvent("").setUserId("TOP_5").setParams(new HashMap<String, String>() {{
            put("TOP_5", "Purchase-Start");
        }}));

        purchasePresenter.onBuyTop5Clicked(this);
    }

    @OnClick(R.id.purchase_all_34_button)
    void purchaseAll34() {
        // upgradeMode is cleared right after the upgrade starts, so a later tap takes the ALL_34
        // branch unless showUpgradePrice sets it again.
        if (upgradeMode) {
            analyticsLogger.publish(new PurchaseEvent("").setUserId("UPGRADE_34").setParams(new HashMap<String, String>() {{
                put("UPGRADE_34", "Purchase-Start");
            }}));
            purchasePresenter.onBuyUpgradeClicked(this);
            upgradeMode = false;
        } else {
            analyticsLogger.publish(new PurchaseEvent("").setUserId("ALL_34").setParams(new HashMap<String, String>() {{
                put("ALL_34", "Purchase-Start");
            }}));
            purchasePresenter.onBuyAll34Clicked(this);
        }
    }

    /**
     * Calls setExpanded(true, true), which opens the app bar with animation, and does so only when
     * both learn-more texts are closed.
     */
    private void collapseAppBar() {
        if (!top5Expanded && !all34Expanded) {
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void showTop5Price(SkuDetails price) {
        // Reveals the card, shows the store's formatted price string and sets the localized buy
        // label.
        top5CardView.setVisibility(View.VISIBLE);
        top5PriceTextView.setText(price.getPrice());
        purchaseTop5Button.setText(localize(getString(R.string.purchase_button_text)));
    }

    @Override
    public void showTop5Owned() {
        top5CardView.setVisibility(View.GONE);
    }

    @Override
    public void showAll34Price(SkuDetails price) {
        all34CardView.setVisibility(View.VISIBLE);
        all34PriceTextView.setText(price.getPrice());
        purchaseAll34Button.setText(localize(getString(R.string.purchase_button_text)));
    }

    @Override
    public void showAll34Owned() {
        // Hides only the buy button; the all-34 card and its price stay visible.
        purchaseAll34Button.setVisibility(View.GONE);
    }

    @Override
    public void showUpgradePrice(SkuDetails price) {
        // The upgrade replaces the top-5 offer: the top-5 card is hidden and the all-34 card's
        // button label and price switch to the upgrade product.
        showTop5Owned();
        all34CardView.setVisibility(View.VISIBLE);
        upgradeMode = true;
        purchaseAll34Button.setText(localize(getString(R.string.purchase_upgrade_button_text_new)));
        all34PriceTextView.setText(price.getPrice());
    }

    @Override
    public void showUpgradeOwned() {

    }

    @Override
    public void onTop5Purchased(final Purchase purchaseInfo) {
        // Both puts use the key TOP_5, so the second replaces the first and the event carries only
        // the purchase's string form.
        analyticsLogger.publish(new PurchaseEvent("").setUserId("TOP_5").setParams(new HashMap<String, String>() {{
            put("TOP_5", "Purchase-Success");
            put("TOP_5", purchaseInfo.toString());
        }}));

        Log.d("PurchaseActivity", "onTop5PurchaseSuccess() called" + purchaseInfo);
        showTop5Owned();
    }

    @Override
    public void showTop5Error(final String errorMessage) {
        // Failures are only reported to analytics here; user-facing error dialogs come through
        // showIabError.
        analyticsLogger.publish(new PurchaseEvent("").setUserId("TOP_5").setParams(new HashMap<String, String>() {{
            put("TOP_5", "Purchase-Failure");
            put("Message", errorMessage);
        }}));
    }

    @Override
    public void onAll34Purchased(final Purchase purchaseInfo) {
        analyticsLogger.publish(new PurchaseEvent("").setUserId("ALL_34").setParams(new HashMap<String, String>() {{
            put("ALL_34", "Purchase-Success");
            put("ALL_34", purchaseInfo.toString());
        }}));

        // Hides just the buy button, as showAll34Owned does.
        purchaseAll34Button.setVisibility(View.GONE);
    }

    @Override
    public void showAll34Error(final String errorMessage) {
        analyticsLogger.publish(new PurchaseEvent("").setUserId("ALL_34").setParams(new HashMap<String, String>() {{
            put("ALL_34","Purchase-Failure");
            put("Message", errorMessage);
        }}));
    }

    @Override
    public void onUpgradePurchased(final Purchase purchaseInfo) {
        analyticsLogger.publish(new PurchaseEvent("").setUserId("UPGRADE_34").setParams(new HashMap<String, String>() {{
            put("UPGRADE_34", "Purchase-Success");
            put("UPGRADE_34", purchaseInfo.toString());
        }}));

        // The upgrade is bought through the all-34 button, so that button is hidden.
        purchaseAll34Button.setVisibility(View.GONE);
    }

    @Override
    public void showUpgradeError(final String errorMessage) {
        analyticsLogger.publish(new PurchaseEvent("").setUserId("UPGRADE_34").setParams(new HashMap<String, String>() {{
            put("UPGRADE_34", "Purchase-Failure");
            put("Message", errorMessage);
        }}));
    }

    @Override
    public void onPurchaseLogged(final Purchase purchaseInfo) {
        Log.d("PurchaseActivity", "purchaseLoggingSuccessful() called with: info = [" + purchaseInfo + "]");
        apiSession.setAuthResponse(null);

        // "Melvavik API Logging" is put twice, so only the purchase's string form remains under that
        // key.
        analyticsLogger.publish(new PurchaseEvent("").setUserId("MobilePurchaseApi").setParams(new HashMap<String, String>() {{
            put("Melvavik API Logging", "Success");
            put("Melvavik API Logging", purchaseInfo.toString());
            put("UserId", apiSession.getAuthResponse().getUserName());
        }}));

        // The screen closes only after the purchase has been logged; onLoggingFailed leaves it
        // open.
        finish();
    }

    @Override
    public void onLoggingFailed(final Purchase purchaseInfo) {
        analyticsLogger.publish(new PurchaseEvent("").setUserId("MobilePurchaseApi").setParams(new HashMap<String, String>() {{
            put("Melvavik API Logging", "Failure");
            put("Melvavik API Logging", purchaseInfo.toString());
            put("UserId", apiSession.getAuthResponse().getUserName());
        }}));
    }

    @Override
    public void showIabError(ServiceException exception) {
        // Codes 1 to 8 each map to a localized message; any other code shows nothing and the
        // screen stays open.
        switch (exception.getError().getCode()) {
            case 1:
                showErrorDialog(localize(getString(R.string.e_user_cancelled)));
                break;
            case 2:
                showErrorDialog(localize(getString(R.string.e_already_owned_all34)));
                break;
            case 3:
                showErrorDialog(localize(getString(R.string.e_already_owned_top5)));
                break;
            case 4:
                showErrorDialog(localize(getString(R.string.e_already_owned_upgrade)));
                break;
            case 5:
                showErrorDialog(localize(getString(R.string.e_error_already_purchased)));
                break;
            case 6:
                showErrorDialog(localize(getString(R.string.e_purchase_error)));
                break;
            case 7:
                showErrorDialog(localize(getString(R.string.e_plan_not_found)));
                break;
            case 8:
                showErrorDialog(localize(getString(R.string.e_no_strengths_to_send)));
                break;
        }
    }

    /**
     * Title and button text are fixed English strings, not localized; pressing Ok dismisses the
     * dialog and finishes the activity, so every mapped error, including code 1, ends the purchase
     * screen.
     */
    private void showErrorDialog(String message) {
        new AlertDialog.Builder(this).setTitle("Error").setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        }).create().show();
    }

    @Override
    public void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a helper there is nothing to forward, so handling stops after the super call.
        if (purchasePresenter.getIabHelper() == null) return;

        // Pass the activity result back to the Helper for processing
        if (!purchasePresenter.getIabHelper().handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to in-app
            // billing...
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d("PurchaseActivity", "onActivityResult handled by IABUtil.");
        }
    }
}
