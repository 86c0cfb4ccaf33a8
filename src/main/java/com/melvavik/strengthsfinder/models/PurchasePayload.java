/*
 * Plain Gson-serializable record describing one purchase: a user id, a date string, a MAC address,
 * a provider, a transaction id, a purchase type and a token. Each value is written under the JSON
 * key shown on its field.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

public class PurchasePayload {

    /**
     * userId, provider and purchaseType are ints that start at 0. The string fields start as null,
     * and by default Gson leaves null fields out of the JSON it writes.
     */
    @SerializedName("userId")
    private int userId;

    @SerializedName("date")
    private String date;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("provider")
    private int provider;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("purchaseType")
    private int purchaseType;

    @SerializedName("token")
    private String token;


    /**
     * Omits userId, date and token, so this text never contains the token.
     */
    @Override
    public String toString() {
        return "PurchasePayload{" +
                "transactionId='" + transactionId + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", provider=" + provider +
                ", purchaseType=" + purchaseType +
                '}';
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProvider() {
        return provider;
    }

    /**
     * Takes no argument and always stores 2. provider stays 0 until this is called, since no other
     * method in this class assigns it.
     */
    public void setProvider() {
        this.provider = 2;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
