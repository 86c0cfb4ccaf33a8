/*
 * Assigns injected dependencies to PurchaseActivity fields: the PurchaseManager goes to
 * purchasePresenter and the EventBus goes to analyticsLogger.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.inAppPurchase.PurchaseActivity;

public final class PurchaseInjector {
    public static void injectPurchaseManager(PurchaseActivity target, PurchaseManager injected) {
        target.purchasePresenter = injected;
    }

    public static void injectEventBus(PurchaseActivity target, EventBus injected) {
        target.analyticsLogger = injected;
    }
}
