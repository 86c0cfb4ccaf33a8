/*
 * Realm model for one purchase record, holding twelve private values behind the PurchaseFields
 * getters and setters it implements. The short public methods (getProductId, getToken, getOrderId,
 * setAutoRenewingFlag) and toString call those accessors instead of touching the fields. A
 * subclass that overrides the accessors therefore also changes what those methods return or write.
 */
package unnamed;

/**
 * An in-app purchase, kept in Realm by product id (sku).
 */
public class Purchase extends RealmObject implements PurchaseFields {
    private String mItemType;
    private String mOrderId;
    private String mPackageName;
    private String mSku;
    private long mPurchaseTime;
    private int mPurchaseState;
    private String mDeveloperPayload;
    private String mToken;
    private String mOriginalJson;
    private String mSignature;
    /**
     * Backs isAutoRenewing and setAutoRenewing; no other member reads or writes it.
     */
    private boolean isLogged;
    /**
     * Backs getTierValue and setTier; no other member reads or writes it.
     */
    private int sortOrder;

    public Purchase() {
        // Only a proxy subclass takes this branch. Its Realm object context is injected from this
        // base constructor, before the subclass's own constructor body runs, so that body can
        // already rely on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getProductId() {
        // Delegates to getProductIdValue, which returns mSku, the value that toString labels sku.
        return getProductIdValue();
    }

    public String getToken() {
        return getPurchaseToken();
    }

    public String getOrderId() {
        return getOrderIdValue();
    }

    public void setAutoRenewingFlag(boolean autoRenewing) {
        // Same effect as setAutoRenewing(autoRenewing); the value ends up in isLogged.
        setAutoRenewing(autoRenewing);
    }

    @Override
    public String toString() {
        // Builds the text from the getters: for example, sku a, orderId b and purchaseTime 0 give
        // Purchase{sku=a, orderId=b, purchaseTime=0}.
        return "Purchase{sku=" + getProductIdValue() + ", orderId=" + getOrderIdValue() + ", purchaseTime=" + getPurchaseTime() + "}";
    }

    @Override
    public String getItemType2() {
        return mItemType;
    }

    @Override
    public void setItemType(String value) {
        this.mItemType = value;
    }

    @Override
    public String getOrderIdValue() {
        return mOrderId;
    }

    @Override
    public void setOrderId(String value) {
        this.mOrderId = value;
    }

    @Override
    public String getPackageName() {
        return mPackageName;
    }

    @Override
    public void setPackageName(String value) {
        this.mPackageName = value;
    }

    @Override
    public String getProductIdValue() {
        return mSku;
    }

    @Override
    public void setProductId(String value) {
        this.mSku = value;
    }

    @Override
    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    @Override
    public void setPurchaseTime(long value) {
        this.mPurchaseTime = value;
    }

    @Override
    public int getPurchaseStateValue() {
        return mPurchaseState;
    }

    @Override
    public void setPurchaseState(int value) {
        this.mPurchaseState = value;
    }

    @Override
    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    @Override
    public void setDeveloperPayload(String value) {
        this.mDeveloperPayload = value;
    }

    @Override
    public String getPurchaseToken() {
        return mToken;
    }

    @Override
    public void setPurchaseToken(String value) {
        this.mToken = value;
    }

    @Override
    public String getOriginalJson() {
        return mOriginalJson;
    }

    @Override
    public void setOriginalJson(String value) {
        this.mOriginalJson = value;
    }

    @Override
    public String getSignature() {
        return mSignature;
    }

    @Override
    public void setSignature(String value) {
        this.mSignature = value;
    }

    @Override
    public boolean isAutoRenewing() {
        return isLogged;
    }

    @Override
    public void setAutoRenewing(boolean value) {
        this.isLogged = value;
    }

    @Override
    public int getTierValue() {
        return sortOrder;
    }

    @Override
    public void setTier(int value) {
        this.sortOrder = value;
    }
}
