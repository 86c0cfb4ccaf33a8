/*
 * Holds one security question, an id and its text, filled from JSON by Gson and reached through
 * realmGet$/realmSet$ so an overriding subclass serves every access. toString yields only the
 * question text.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.SecurityQuestionRealmProxyInterface;
import unnamed.RealmObjectProxy;

/**
 * POJO class to hold the SecurityQuestions.
 */
public class SecurityQuestion extends RealmObject implements SecurityQuestionRealmProxyInterface {
    @SerializedName("questionText")
    private String questionText;
    @SerializedName("questionId")
    private int questionId;

    /**
     * Only a subclass can be a RealmObjectProxy, so objects made with new skip the injection.
     */
    public SecurityQuestion() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getQuestionId() {
        return realmGet$questionId();
    }

    public void setQuestionId(int questionId) {
        realmSet$questionId(questionId);
    }

    public String getQuestionText() {
        return realmGet$questionText();
    }

    public void setQuestionText(String questionText) {
        realmSet$questionText(questionText);
    }

    /**
     * Returns the text alone, without the id; when no text was set it returns null rather than a
     * string.
     */
    @Override
    public String toString() {
        return realmGet$questionText();
    }

    @Override
    public int realmGet$questionId() {
        return questionId;
    }

    @Override
    public String realmGet$questionText() {
        return questionText;
    }

    @Override
    public void realmSet$questionId(int questionId) {
        this.questionId = questionId;
    }

    @Override
    public void realmSet$questionText(String questionText) {
        this.questionText = questionText;
    }
}
