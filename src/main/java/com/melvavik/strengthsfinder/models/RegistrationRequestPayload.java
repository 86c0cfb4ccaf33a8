/*
 * Holds the sign-up form as a persistable object whose annotated fields Gson maps to the JSON keys
 * shown. Every public getter and setter goes through the realmGet$/realmSet$ pair for its field,
 * and those pairs are the only code that touches the fields, so a subclass that overrides them
 * takes over all access. Four setters take no argument and store fixed values instead of caller
 * input.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.RegistrationRequestPayloadRealmProxyInterface;
import unnamed.RealmObjectProxy;

/**
 * Class representation of the json payload used for signup
 */
public class RegistrationRequestPayload extends RealmObject implements RegistrationRequestPayloadRealmProxyInterface {
    /**
     * Gson reads and fills these fields by reflection on the fields themselves, not through the
     * getters and setters, so logic added to an accessor is skipped during JSON conversion.
     */
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("isUserAgreementAccepted")
    private boolean isUserAgreementAccepted;
    @SerializedName("siteTermsId")
    private int siteTermsId;
    @SerializedName("verificationUrl")
    private String verificationUrl;
    @SerializedName("signInUrl")
    private String signInUrl;
    @SerializedName("resendVerificationUrl")
    private String resendVerificationUrl;
    /**
     * userId and status have no serialized-name annotation. Code here sets them only through
     * setUserId and setStatus.
     */
    private long userId;
    private boolean status;

    /**
     * Only a subclass instance can be a RealmObjectProxy, so an object made with new skips the
     * injection and keeps its values in the fields below.
     */
    public RegistrationRequestPayload() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    public boolean getIsUserAgreementAccepted() {
        return realmGet$isUserAgreementAccepted();
    }

    /**
     * Takes no argument and always stores true; no public setter can store false, so clearing it
     * needs realmSet$isUserAgreementAccepted(false).
     */
    public void setIsUserAgreementAccepted() {
        realmSet$isUserAgreementAccepted(true);
    }

    public int getSiteTermsId() {
        return realmGet$siteTermsId();
    }

    /**
     * Always stores 1 whatever the caller holds; any other id arrives only through
     * realmSet$siteTermsId or Gson reading the siteTermsId key.
     */
    public void setSiteTermsId() {
        realmSet$siteTermsId(1);
    }

    public String getVerificationUrl() {
        return realmGet$verificationUrl();
    }

    public void setVerificationUrl(String verificationUrl) {
        realmSet$verificationUrl(verificationUrl);
    }

    public String getSignInUrl() {
        return realmGet$signInUrl();
    }

    /**
     * Stores null instead of a caller-given URL, wiping any value Gson put there, so getSignInUrl
     * then returns null.
     */
    public void setSignInUrl() {
        realmSet$signInUrl(null);
    }

    public String getResendVerificationUrl() {
        return realmGet$resendVerificationUrl();
    }

    /**
     * Like setSignInUrl, stores null, so getResendVerificationUrl returns null until
     * realmSet$resendVerificationUrl or Gson sets it again.
     */
    public void setResendVerificationUrl() {
        realmSet$resendVerificationUrl(null);
    }

    /**
     * userId is a long here, so ids above 2147483647 fit, unlike the int userId in Theme.
     */
    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    /**
     * There is no public getStatus, so the value stored here is read back only through
     * realmGet$status.
     */
    public void setStatus(boolean status) {
        realmSet$status(status);
    }

    /**
     * Each realmGet$ returns its field unchanged with no default: unset Strings give null, the
     * booleans false and the numbers 0.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public boolean realmGet$isUserAgreementAccepted() {
        return isUserAgreementAccepted;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$resendVerificationUrl() {
        return resendVerificationUrl;
    }

    @Override
    public String realmGet$signInUrl() {
        return signInUrl;
    }

    @Override
    public int realmGet$siteTermsId() {
        return siteTermsId;
    }

    @Override
    public boolean realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public String realmGet$verificationUrl() {
        return verificationUrl;
    }

    /**
     * Each realmSet$ assigns without checks, so null Strings and any number are stored as given.
     */
    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$isUserAgreementAccepted(boolean isUserAgreementAccepted) {
        this.isUserAgreementAccepted = isUserAgreementAccepted;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$resendVerificationUrl(String resendVerificationUrl) {
        this.resendVerificationUrl = resendVerificationUrl;
    }

    @Override
    public void realmSet$signInUrl(String signInUrl) {
        this.signInUrl = signInUrl;
    }

    @Override
    public void realmSet$siteTermsId(int siteTermsId) {
        this.siteTermsId = siteTermsId;
    }

    @Override
    public void realmSet$status(boolean status) {
        this.status = status;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$verificationUrl(String verificationUrl) {
        this.verificationUrl = verificationUrl;
    }
}
