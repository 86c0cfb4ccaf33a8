/*
 * Carries purchase details that Gson writes under capitalised JSON keys matching the field names:
 * a transaction id, a user id, a purchase type, a provider and a purchase token.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

public class PurchaseValidationRequest {

    @SerializedName("TransactionId")
    private String  TransactionId;
    @SerializedName("UserId")
    private int UserId;
    @SerializedName("PurchaseType")
    private int PurchaseType;
    @SerializedName("PurchaseProvider")
    private int PurchaseProvider;
    @SerializedName("PurchaseToken")
    private String PurchaseToken;

    public String getTransactionId() {
        return TransactionId;
    }

    /**
     * The parameter names are lower-case while the fields are capitalised, so no this prefix is
     * needed to tell them apart.
     */
    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getPurchaseType() {
        return PurchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        PurchaseType = purchaseType;
    }

    public int getPurchaseProvider() {
        return PurchaseProvider;
    }

    /**
     * Has no parameter and always sets the provider to 2, the same constant that
     * PurchasePayload.setProvider stores. Until it is called, PurchaseProvider stays 0.
     */
    public void setPurchaseProvider() {
        PurchaseProvider = 2;
    }

    public String getPurchaseToken() {
        return PurchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        PurchaseToken = purchaseToken;
    }
}
