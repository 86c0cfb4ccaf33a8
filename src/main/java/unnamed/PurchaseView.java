/*
 * Callbacks that PurchaseManager drives: prices or owned states per product, a billing setup or
 * inventory error, per-product purchase errors and successes, and the result of logging a purchase
 * to the backend.
 */
package unnamed;

public interface PurchaseView extends LoadingView {
    void showTop5Owned();

    void showAll34Owned();

    void showUpgradeOwned();

    void showIabError(ServiceException e);

    void showTop5Price(SkuDetails skuDetails);

    void showTop5Error(String message);

    void showAll34Error(String message);

    void showUpgradeError(String message);

    void onTop5Purchased(Purchase info);

    void showAll34Price(SkuDetails skuDetails);

    void onAll34Purchased(Purchase info);

    void showUpgradePrice(SkuDetails skuDetails);

    void onUpgradePurchased(Purchase info);

    void onPurchaseLogged(Purchase purchase);

    void onLoggingFailed(Purchase info);
}
