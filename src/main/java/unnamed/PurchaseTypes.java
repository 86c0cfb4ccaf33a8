package unnamed;

public class PurchaseTypes{

    // Maps a product id to the purchase type sent to the backend
    public static int skuToPurchaseType(String sku) {
        switch (sku) {
            case "sf_stampede_top_5":
                return 1;
            case "sf_stampede_all_34":
                return 2;
            case "sf_stampede_all_34_upgrade":
                return 5;
        }

        // Any other product id maps to 0.
        return 0;
    }

    /**
     * Decimal String.hashCode of the input. It can be negative and can collide.
     */
    public static String toHashString(String data){
        return String.valueOf(data.hashCode());
    }
}
