/*
 * Holds one time zone entry, an id, three names and a UTC offset split into hour and minute parts,
 * filled by Gson from the annotated JSON keys. Public getters and setters pass through the
 * realmGet$/realmSet$ pair for each field, and those pairs are the only code touching the fields,
 * so an overriding subclass serves all access.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.TimezoneRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class Timezone extends RealmObject implements TimezoneRealmProxyInterface {

    @SerializedName("id")
    private int id;
    @SerializedName("abbreviation")
    private String abbreviation;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("codeName")
    private String codeName;
    /**
     * The offset is kept as two separate ints; nothing here combines them or checks their range,
     * so any int from the payload is stored and a caller needs both to form the full offset.
     */
    @SerializedName("utcHourOffset")
    private int utcHourOffset;
    @SerializedName("utcMinuteOffset")
    private int utcMinuteOffset;

    /**
     * Only a subclass can be a RealmObjectProxy, so objects made with new skip the injection and
     * keep values in the fields.
     */
    public Timezone() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getAbbreviation() {
        return realmGet$abbreviation();
    }

    public void setAbbreviation(String abbreviation) {
        realmSet$abbreviation(abbreviation);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getCodeName() {
        return realmGet$codeName();
    }

    public void setCodeName(String codeName) {
        realmSet$codeName(codeName);
    }

    public int getUtcHourOffset() {
        return realmGet$utcHourOffset();
    }

    public void setUtcHourOffset(int utcHourOffset) {
        realmSet$utcHourOffset(utcHourOffset);
    }

    public int getUtcMinuteOffset() {
        return realmGet$utcMinuteOffset();
    }

    public void setUtcMinuteOffset(int utcMinuteOffset) {
        realmSet$utcMinuteOffset(utcMinuteOffset);
    }

    /**
     * Each realmGet$ returns its field as stored; unset Strings come back null and unset ints 0,
     * which the public getters pass on unchanged.
     */
    @Override
    public String realmGet$abbreviation() {
        return abbreviation;
    }

    @Override
    public String realmGet$codeName() {
        return codeName;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$utcHourOffset() {
        return utcHourOffset;
    }

    @Override
    public int realmGet$utcMinuteOffset() {
        return utcMinuteOffset;
    }

    @Override
    public void realmSet$abbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    @Override
    public void realmSet$codeName(String codeName) {
        this.codeName = codeName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$utcHourOffset(int utcHourOffset) {
        this.utcHourOffset = utcHourOffset;
    }

    @Override
    public void realmSet$utcMinuteOffset(int utcMinuteOffset) {
        this.utcMinuteOffset = utcMinuteOffset;
    }
}
