/*
 * Public fields Gson fills from a reply with success, fname, lname and email keys; nothing here
 * checks them.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

public class SocialSharingResponse {
    @SerializedName("success") public boolean success;
    @SerializedName("fname") public String fname;
    @SerializedName("lname") public String lname;
    @SerializedName("email") public String email;

}
