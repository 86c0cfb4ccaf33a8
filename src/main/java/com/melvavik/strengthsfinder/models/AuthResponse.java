/*
 * Realm model of a sign-in answer. Every field has a realmGet$/realmSet$ pair that the Realm
 * interface requires. The public getters and setUserAgreementSigned use these accessors instead of
 * the fields, so a managed proxy subclass can override them to read and write the database. The
 * constructor hands a proxy its object context, and plain instances keep values in memory.
 */
package com.melvavik.strengthsfinder.models;

import unnamed.AuthResponseRealmInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * The answer to a sign-in: the bearer token of the signed-in user, kept in Realm by user name.
 */
public class AuthResponse extends RealmObject implements AuthResponseRealmInterface {
    private String userName;
    private String token;
    /**
     * token_type, expires_in, issued and expires keep the server's names. All are stored as
     * strings, with no parsing of times or durations.
     */
    private String token_type;
    private String expires_in;
    private String issued;
    private String expires;
    /**
     * Error fields of the same answer, which stay 0 and null when unset.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * setUserAgreementSigned only ever sets this to true, and nothing here turns it back to false
     * except realmSet$.
     */
    private boolean isUserAgreementSigned;

    public AuthResponse() {
        // True only for a Realm-managed proxy, which needs its object context before use; a plain
        // new instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserAgreementSigned() {
        // Writes through the accessor, so on a managed object the change goes to the store.
        realmSet$isUserAgreementSigned(true);
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String value) {
        this.userName = value;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String value) {
        this.token = value;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    @Override
    public void realmSet$token_type(String value) {
        this.token_type = value;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public void realmSet$expires_in(String value) {
        this.expires_in = value;
    }

    @Override
    public String realmGet$issued() {
        return issued;
    }

    @Override
    public void realmSet$issued(String value) {
        this.issued = value;
    }

    @Override
    public String realmGet$expires() {
        return expires;
    }

    @Override
    public void realmSet$expires(String value) {
        this.expires = value;
    }

    @Override
    public int realmGet$errorCode() {
        return errorCode;
    }

    @Override
    public void realmSet$errorCode(int value) {
        this.errorCode = value;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public void realmSet$errorMessage(String value) {
        this.errorMessage = value;
    }

    @Override
    public boolean realmGet$isUserAgreementSigned() {
        return isUserAgreementSigned;
    }

    @Override
    public void realmSet$isUserAgreementSigned(boolean value) {
        this.isUserAgreementSigned = value;
    }
}
