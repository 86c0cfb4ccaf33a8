// Stand-in for Google Play in-app billing's inventory: the products' details and what the user owns.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Inventory {
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private final Map<String, Purchase> purchaseMap = new HashMap<>();

    void addSkuDetails(String sku, SkuDetails details) {
        skuDetailsMap.put(sku, details);
    }

    void addPurchase(Purchase purchase) {
        purchaseMap.put(purchase.getProductId(), purchase);
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuDetailsMap.get(sku);
    }

    public Map<String, SkuDetails> getSkuDetailsMap() {
        return skuDetailsMap;
    }

    public Map<String, Purchase> getPurchaseMap() {
        return purchaseMap;
    }

    public List<Purchase> getPurchaseList() {
        return new ArrayList<>(purchaseMap.values());
    }

    @Override
    public String toString() {
        return "Inventory{skus=" + skuDetailsMap + ", purchases=" + purchaseMap.keySet() + "}";
    }
}
