/*
 * Gson reads one boolean, isError, which stays false when the key is missing.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a purchase validation; isError is true when the purchase is not valid.
 */
public class PurchaseValidationResponse {
    @SerializedName("isError")
    private boolean isError;

    public boolean getIsError() {
        return isError;
    }
}
