/*
 * Error value with a code and a message, filled by Gson from the errorCode and message keys or
 * built with the constructor.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * An error to show: the server's error body, or one made from an HTTP status or a failure.
 */
public class ErrorResponse {
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;

    public ErrorResponse(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // For example, new ErrorResponse("x", 404) prints ErrorResponse{errorCode=404,
        // message='x'}, and a null message prints as null.
        return "ErrorResponse{errorCode=" + errorCode + ", message='" + message + "'}";
    }
}
