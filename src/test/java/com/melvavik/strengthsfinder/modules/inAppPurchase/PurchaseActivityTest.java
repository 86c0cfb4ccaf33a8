/*
 * Tests the purchase screen against the StandIn backend with a signed-in user. Prices and cards
 * follow the access that SERVER reports, each purchase button runs the billing flow and logs a
 * failure under the Answers tag, a purchase recorded with the billing helper is refused by the
 * server on the dashboard, and a billing setup failure shows a dialog and closes the screen. open
 * builds and settles a new PurchaseActivity, so after grantAccess a fresh screen is needed to see
 * the new state.
 */
package com.melvavik.strengthsfinder.modules.inAppPurchase;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.BillingHelper;
import unnamed.Purchase;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static com.melvavik.strengthsfinder.SignedIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    private static PurchaseActivity open() {
        // Builds through setup and then idles, so the server's answer has been applied before the
        // caller reads the views.
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The billing helper the app's one PurchaseManager uses. */
    private static BillingHelper billing() {
        // The activity is never started; it serves only as a target for injection from the app's
        // component.
        PurchaseActivity holder = new PurchaseActivity();
        StrengthsContext.getComponent(RuntimeEnvironment.getApplication()).inject(holder);
        return holder.purchasePresenter.getIabHelper();
    }

    @Test
    public void pricesShowForWhatTheServerSaysIsNotOwned() {
        String user = StandIn.signIn();
        PurchaseActivity none = open();
        // With no access both products show: top 5 at $19.99 and all 34 at $49.99.
        assertEquals(View.VISIBLE, none.top5CardView.getVisibility());
        assertEquals("$19.99", none.top5PriceTextView.getText().toString());
        assertEquals("$49.99", none.all34PriceTextView.getText().toString());

        SERVER.grantAccess(user, "TOP5");
        // After TOP5 access the top 5 card is hidden and all 34 becomes an upgrade priced $34.99.
        PurchaseActivity top5 = open();
        assertEquals(View.GONE, top5.top5CardView.getVisibility());
        assertEquals("$34.99", top5.all34PriceTextView.getText().toString());
        assertEquals("Upgrade to All 34", top5.purchaseAll34Button.getText().toString());

        SERVER.grantAccess(user, "ALL34");
        // With ALL34 access there is nothing left to buy, so the card and the button are both
        // hidden.
        PurchaseActivity all34 = open();
        assertEquals(View.GONE, all34.top5CardView.getVisibility());
        assertEquals(View.GONE, all34.purchaseAll34Button.getVisibility());
    }

    /**
     * Counts log lines under the Answers tag that name the product as product=Purchase-Failure and
     * also carry the Billing service unavailable message.
     */
    private static int failures(String product) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Answers")) {
            // Each line adds at most one, so two products named in one line would each count once.
            count += item.msg.contains(product + "=Purchase-Failure") && item.msg.contains("Billing service unavailable") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void buyingRunsThePurchaseFlowWhichEndsUnpaidWithItsError() {
        String user = StandIn.signIn();
        PurchaseActivity activity = open();
        // Three purchases are tried: top 5 and all 34 without access, then all 34 on a screen
        // opened after TOP5 access, which is logged as UPGRADE_34.
        click(activity.purchaseTop5Button);
        click(activity.purchaseAll34Button);
        SERVER.grantAccess(user, "TOP5");
        PurchaseActivity upgrade = open();
        click(upgrade.purchaseAll34Button);

        // Each flow fails exactly once, and neither screen changes because nothing was paid.
        assertEquals(1, failures("TOP_5"));
        assertEquals(1, failures("ALL_34"));
        assertEquals(1, failures("UPGRADE_34"));
        assertEquals(View.VISIBLE, activity.top5CardView.getVisibility());
        assertEquals(View.VISIBLE, upgrade.purchaseAll34Button.getVisibility());
    }

    @Test
    public void aStorePurchaseIsValidatedWithTheServerWhichRefusesIt() {
        StandIn.signIn();
        Purchase purchase = new Purchase();
        purchase.setProductId("sf_stampede_top_5");
        purchase.setOrderId("order-1");
        purchase.setPurchaseToken("token-1");
        // The purchase is recorded as if the store had returned it; opening the dashboard then
        // sends it to the server for validation.
        billing().recordPurchase(purchase);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        // The warning sits in the child fragment in frameLayout, inside the dashboard's
        // fragment_container.
        Fragment state = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.frameLayout);
        TextView warning = state.getView().findViewById(R.id.strength_warning_text);
        // The server's refusal shows as the multiple_email_accounts text and leaves the purchase
        // button disabled.
        assertEquals(dashboard.getString(R.string.multiple_email_accounts), warning.getText().toString());
        assertTrue(!state.getView().findViewById(R.id.purchase_btn).isEnabled());
    }

    @Test
    public void learnMorePanelsExpandAndCollapse() {
        StandIn.signIn();
        PurchaseActivity activity = open();
        // Each tap on the image toggles its panel between VISIBLE and GONE, separately for top 5
        // and all 34.
        click(activity.top5AppCompatImageView);
        assertEquals(View.VISIBLE, activity.top5LearnMoreLocalizedTextView.getVisibility());
        click(activity.top5AppCompatImageView);
        assertEquals(View.GONE, activity.top5LearnMoreLocalizedTextView.getVisibility());
        click(activity.all34AppCompatImageView);
        assertEquals(View.VISIBLE, activity.all34LearnMoreLocalizedTextView.getVisibility());
        click(activity.all34AppCompatImageView);
        assertEquals(View.GONE, activity.all34LearnMoreLocalizedTextView.getVisibility());
    }

    @Test
    public void aBillingSetupFailureShowsItsDialogAndClosesTheScreen() {
        StandIn.signIn();
        // failSetup is called before open, so the new screen's billing setup meets the failure and
        // its dialog is showing by the time open returns.
        billing().failSetup(6, "Billing service unavailable on device.");
        PurchaseActivity activity = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.e_purchase_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog finishes the activity.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
