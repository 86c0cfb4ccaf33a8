/*
 * Gson fills userId, which stays 0 when the key is missing.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a registration: the new account's numeric user id.
 */
public class RegisterResponse {
    @SerializedName("userId")
    private long userId;

    public long getUserId() {
        return userId;
    }
}
