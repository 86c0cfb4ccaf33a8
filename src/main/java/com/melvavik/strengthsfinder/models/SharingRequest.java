/*
 * Request body that Gson writes as a single email key. The address is fixed at construction.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to share the user's strengths with the member who has this e-mail address.
 */
public class SharingRequest {
    @SerializedName("email")
    private String email;

    public SharingRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
