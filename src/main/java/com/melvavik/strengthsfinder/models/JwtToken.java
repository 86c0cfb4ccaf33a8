/*
 * Holds a set of token claims as a Realm-persisted object. Gson maps JSON keys such as
 * unique_name, nameid, aid, role, iss, aud, exp and nbf onto fields of the same name. exp and nbf
 * are the only numeric fields, held as long. Every other claim, including issueTime and isMobile,
 * stays a string exactly as received, so a caller must parse it itself. Every public getter and
 * setter, and toString, goes through the realmGet$ and realmSet$ methods, so an overriding proxy
 * subclass controls storage.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.JwtTokenRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class JwtToken extends RealmObject implements JwtTokenRealmProxyInterface {

    /**
     * Field names match the JSON keys exactly, including the underscore, and the realmGet$ and
     * realmSet$ method names repeat them as written.
     */
    @SerializedName("unique_name")
    private String unique_name;

    @SerializedName("nameid")
    private String nameid;

    @SerializedName("aid")
    private String aid;

    @SerializedName("role")
    private String role;

    /**
     * Stays a String, unlike exp and nbf, so comparing it with them requires a conversion by the
     * caller.
     */
    @SerializedName("issueTime")
    private String issueTime;

    /**
     * A string, not a boolean, so any check on it must compare its text.
     */
    @SerializedName("isMobile")
    private String isMobile;

    @SerializedName("originatorUserId")
    private String originatorUserId;

    @SerializedName("iss")
    private String iss;

    @SerializedName("aud")
    private String aud;

    /**
     * exp and nbf are primitive longs. A payload without them leaves 0 rather than null, so code
     * reading them cannot tell a missing claim from a zero value.
     */
    @SerializedName("exp")
    private long exp;

    @SerializedName("nbf")
    private long nbf;

    public JwtToken() {
        // A proxy subclass runs realm$injectObjectContext here, before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUnique_name() {
        return realmGet$unique_name();
    }

    public void setUnique_name(String unique_name) {
        realmSet$unique_name(unique_name);
    }

    public String getNameid() {
        return realmGet$nameid();
    }

    public void setNameid(String nameid) {
        realmSet$nameid(nameid);
    }

    public String getAid() {
        return realmGet$aid();
    }

    public void setAid(String aid) {
        realmSet$aid(aid);
    }

    public String getRole() {
        return realmGet$role();
    }

    public void setRole(String role) {
        realmSet$role(role);
    }

    public String getIssueTime() {
        return realmGet$issueTime();
    }

    public void setIssueTime(String issueTime) {
        realmSet$issueTime(issueTime);
    }

    public String getIsMobile() {
        return realmGet$isMobile();
    }

    public void setIsMobile(String isMobile) {
        realmSet$isMobile(isMobile);
    }

    public String getOriginatorUserId() {
        return realmGet$originatorUserId();
    }

    public void setOriginatorUserId(String originatorUserId) {
        realmSet$originatorUserId(originatorUserId);
    }

    public String getIss() {
        return realmGet$iss();
    }

    public void setIss(String iss) {
        realmSet$iss(iss);
    }

    public String getAud() {
        return realmGet$aud();
    }

    public void setAud(String aud) {
        realmSet$aud(aud);
    }

    public void setExp(long exp) {
        realmSet$exp(exp);
    }

    public long getExp() {
        return realmGet$exp();
    }

    public long getNbf() {
        return realmGet$nbf();
    }

    public void setNbf(long nbf) {
        realmSet$nbf(nbf);
    }

    /**
     * Prints every claim through the realmGet$ accessors, so an overriding subclass shows its own
     * values. An unset string prints as the text null inside quotes, for example role='null', and
     * an unset exp or nbf prints as 0.
     */
    @Override
    public String toString() {
        return "JwtToken{" +
                "unique_name='" + realmGet$unique_name() + '\'' +
                ", nameid='" + realmGet$nameid() + '\'' +
                ", aid='" + realmGet$aid() + '\'' +
                ", role='" + realmGet$role() + '\'' +
                ", issueTime='" + realmGet$issueTime() + '\'' +
                ", isMobile='" + realmGet$isMobile() + '\'' +
                ", originatorUserId='" + realmGet$originatorUserId() + '\'' +
                ", iss='" + realmGet$iss() + '\'' +
                ", aud='" + realmGet$aud() + '\'' +
                ", exp=" + realmGet$exp() +
                ", nbf=" + realmGet$nbf() +
                '}';
    }

    /**
     * These methods are ordered alphabetically by field, not in declaration order. Each realmGet$
     * returns exactly one field and each realmSet$ assigns exactly one, with no check on null or
     * range.
     */
    @Override
    public String realmGet$aid() {
        return aid;
    }

    @Override
    public String realmGet$aud() {
        return aud;
    }

    @Override
    public long realmGet$exp() {
        return exp;
    }

    @Override
    public String realmGet$isMobile() {
        return isMobile;
    }

    @Override
    public String realmGet$iss() {
        return iss;
    }

    @Override
    public String realmGet$issueTime() {
        return issueTime;
    }

    @Override
    public String realmGet$nameid() {
        return nameid;
    }

    @Override
    public long realmGet$nbf() {
        return nbf;
    }

    @Override
    public String realmGet$originatorUserId() {
        return originatorUserId;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public String realmGet$unique_name() {
        return unique_name;
    }

    @Override
    public void realmSet$aid(String aid) {
        this.aid = aid;
    }

    @Override
    public void realmSet$aud(String aud) {
        this.aud = aud;
    }

    @Override
    public void realmSet$exp(long exp) {
        this.exp = exp;
    }

    @Override
    public void realmSet$isMobile(String isMobile) {
        this.isMobile = isMobile;
    }

    @Override
    public void realmSet$iss(String iss) {
        this.iss = iss;
    }

    @Override
    public void realmSet$issueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    @Override
    public void realmSet$nameid(String nameid) {
        this.nameid = nameid;
    }

    @Override
    public void realmSet$nbf(long nbf) {
        this.nbf = nbf;
    }

    @Override
    public void realmSet$originatorUserId(String originatorUserId) {
        this.originatorUserId = originatorUserId;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public void realmSet$unique_name(String unique_name) {
        this.unique_name = unique_name;
    }
}
