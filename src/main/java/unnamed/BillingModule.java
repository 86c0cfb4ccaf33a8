/*
 * Holds the Android context that the billing helper needs and builds both billing objects on
 * request, keeping neither.
 */
package unnamed;

import android.content.Context;

/**
 * The in-app billing helper and the PurchaseManager built on it.
 */
public class BillingModule {
    private final Context context;

    public BillingModule(Context context) {
        this.context = context;
    }

    BillingHelper provideBillingHelper() {
        return new BillingHelper(context);
    }

    /**
     * Each call builds a new PurchaseManager over the helper, session, API client, string map and
     * remote config it is given.
     */
    PurchaseManager providePurchaseManager(BillingHelper billingHelper, ApiSession apiSession, ApiClient apiClient, StringArrayMap stringArrayMap, RemoteConfigManager remoteConfigManager) {
        return new PurchaseManager(billingHelper, apiSession, apiClient, stringArrayMap, remoteConfigManager);
    }
}
