/*
 * Carries three URLs, all set together in the constructor, each with a plain getter and setter and
 * a Gson key annotation.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

public class ResendEmail {
    @SerializedName("verificationUrl")
    private String verificationUrl;
    /**
     * The JSON key is spelled siginUrl, exactly as the field, so input keyed any other way leaves
     * this field null.
     */
    @SerializedName("siginUrl")
    private String siginUrl;
    @SerializedName("resendUrl")
    private String resendUrl;

    public ResendEmail(String verificationUrl, String siginUrl, String resendUrl) {
        this.verificationUrl = verificationUrl;
        this.siginUrl = siginUrl;
        this.resendUrl = resendUrl;
    }

    public String getVerificationUrl() {
        return verificationUrl;
    }

    public void setVerificationUrl(String verificationUrl) {
        this.verificationUrl = verificationUrl;
    }

    public String getSiginUrl() {
        return siginUrl;
    }

    public void setSiginUrl(String siginUrl) {
        this.siginUrl = siginUrl;
    }

    public String getResendUrl() {
        return resendUrl;
    }

    public void setResendUrl(String resendUrl) {
        this.resendUrl = resendUrl;
    }
}
