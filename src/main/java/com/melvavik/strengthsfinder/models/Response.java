/*
 * Wraps the single boolean read from the JSON key result.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

class Response {
    @SerializedName("result")
    public boolean result;
}
