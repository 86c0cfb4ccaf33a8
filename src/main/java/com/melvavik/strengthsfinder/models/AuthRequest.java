/*
 * Immutable sign-in credentials: both values are set once in the constructor and are only read
 * afterwards, and Gson writes them under their two keys.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in body: user name and password.
 */
public class AuthRequest {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public AuthRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
