/*
 * Gson model of one content item. It has no constructor arguments or setters, so only
 * deserialization fills it, and missing keys stay null.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;

/**
 * One CMS text (HTML) of a space, language and key.
 */
public class CmsItem {
    @SerializedName("key")
    private String key;
    @SerializedName("content")
    private String content;
    @SerializedName("languageCode")
    private String languageCode;

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
