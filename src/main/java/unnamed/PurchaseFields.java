/*
 * Each stored value has a getter and a setter here. Some getter names differ from their setters,
 * such as getOrderIdValue with setOrderId and getProductIdValue with setProductId, and Purchase
 * adds shorter public getters that call them.
 */
package unnamed;

/** The stored fields of Purchase, which the model and its proxy read and write. */
public interface PurchaseFields {
    String getItemType2();

    void setItemType(String value);

    String getOrderIdValue();

    void setOrderId(String value);

    String getPackageName();

    void setPackageName(String value);

    String getProductIdValue();

    void setProductId(String value);

    long getPurchaseTime();

    void setPurchaseTime(long value);

    int getPurchaseStateValue();

    void setPurchaseState(int value);

    String getDeveloperPayload();

    void setDeveloperPayload(String value);

    String getPurchaseToken();

    void setPurchaseToken(String value);

    String getOriginalJson();

    void setOriginalJson(String value);

    String getSignature();

    void setSignature(String value);

    /**
     * Purchase keeps this flag in its isLogged field.
     */
    boolean isAutoRenewing();

    void setAutoRenewing(boolean value);

    int getTierValue();

    void setTier(int value);
}
