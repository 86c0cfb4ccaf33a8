/*
 * Holds a question's integer id and its text, which Gson fills from questionId and questionText
 * and Realm can store. The getters and setters pass through realmGet$ and realmSet$, so an
 * overriding proxy subclass sees each access.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.QuestionAnswerRealmInterface;
import unnamed.RealmObjectProxy;

public class QuestionAnswer extends RealmObject implements QuestionAnswerRealmInterface {

    /**
     * A primitive int, so a JSON object without questionId leaves 0, which callers cannot tell
     * apart from a real id of 0.
     */
    @SerializedName("questionId")
    private int questionId;

    @SerializedName("questionText")
    private String questionText;

    public QuestionAnswer() {
        // A proxy subclass runs realm$injectObjectContext before any accessor is used.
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
     * These four methods are the only code that touches the two private fields directly.
     */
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
