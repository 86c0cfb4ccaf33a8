// Stand-in for Google Play in-app billing (an IabHelper-style helper): there is no store here, so it
// answers unpaid. Setup succeeds, the three products have prices, the user owns nothing, a purchase
// flow never ends with a purchase and consuming fails. Only a test's own recordPurchase call makes
// the user own something.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingHelper {
    private static final Map<String, String> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("sf_stampede_top_5", "$19.99");
        PRICES.put("sf_stampede_all_34", "$49.99");
        PRICES.put("sf_stampede_all_34_upgrade", "$34.99");
    }

    private final List<Purchase> owned = new ArrayList<>();
    private IabResult setupResult = new IabResult(0, "Setup successful.");

    public BillingHelper(Context context) {
    }

    public interface SetupListener {
        void onSetupFinished(IabResult result);
    }

    public interface QueryInventoryListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface PurchaseListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface ConsumeListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface ConsumeMultiListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    /** For tests only: the store reports this purchase as owned from now on. */
    public void recordPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    /** For tests only: the next setup fails with this response, as on a device without the store. */
    public void failSetup(int code, String message) {
        setupResult = new IabResult(code, message);
    }

    public void startSetup(SetupListener listener) {
        listener.onSetupFinished(setupResult);
    }

    public Inventory queryInventory(boolean querySkuDetails, List<String> skus) throws ServiceException {
        Inventory inventory = new Inventory();
        if (querySkuDetails) {
            for (String sku : skus) {
                if (PRICES.containsKey(sku)) {
                    inventory.addSkuDetails(sku, new SkuDetails(sku, PRICES.get(sku)));
                }
            }
        }
        for (Purchase purchase : owned) {
            inventory.addPurchase(purchase);
        }
        return inventory;
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> skus, QueryInventoryListener listener) {
        try {
            // The callback runs on the caller's thread before this returns; IabHelper runs the
            // query on a background thread and posts the result.
            listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), queryInventory(querySkuDetails, skus));
        } catch (ServiceException e) {
            listener.onQueryInventoryFinished(e.getError(), null);
        }
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener) {
        listener.onIabPurchaseFinished(new IabResult(3, "Billing service unavailable on device."), null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(Purchase purchase, ConsumeListener listener) {
        listener.onConsumeFinished(purchase, notConsumed());
    }

    public void consumeAsync(List<Purchase> purchases, ConsumeMultiListener listener) {
        List<IabResult> results = new ArrayList<>();
        for (Purchase ignored : purchases) {
            results.add(notConsumed());
        }
        listener.onConsumeMultiFinished(purchases, results);
    }

    private IabResult notConsumed() {
        return new IabResult(6, "Error consuming: billing service unavailable.");
    }
}
