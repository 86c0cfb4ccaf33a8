/*
 * Gson body whose public fields the caller fills directly. provider and purchaseType are int codes
 * and are 0 when not set.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase record synced after a logged purchase; omsAid is the aid claim of the user's token.
 */
public class DynamoUpdateModel {
    @SerializedName("macAddress")
    public String macAddress;
    @SerializedName("provider")
    public int provider;
    @SerializedName("purchaseType")
    public int purchaseType;
    @SerializedName("token")
    public String token;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("omsAid")
    public String omsAid;
}
