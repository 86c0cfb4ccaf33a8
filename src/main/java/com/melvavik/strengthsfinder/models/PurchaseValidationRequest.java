package com.melvavik.strengthsfinder.models;

import unnamed.JsonField;

/**
 * Validation request whose JSON keys start with a capital letter, unlike PurchasePayload. Int
 * fields stay 0 until set.
 */
public class PurchaseValidationRequest {

    @JsonField("TransactionId")
    private String  TransactionId;
    @JsonField("UserId")
    private int UserId;
    @JsonField("PurchaseType")
    private int PurchaseType;
    @JsonField("PurchaseProvider")
    private int PurchaseProvider;
    @JsonField("PurchaseToken")
    private String PurchaseToken;

    public String getTransactionId() {
        return TransactionId;
    }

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
     * Always stores 2, the same value that PurchasePayload.setProvider uses.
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
