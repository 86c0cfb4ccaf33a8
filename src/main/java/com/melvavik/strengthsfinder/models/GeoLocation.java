/*
 * Holds one geographic location record that Gson fills from the JSON keys id, abbv, name, isO3 and
 * parentID, and that can be stored as a RealmObject. Each public getter and setter passes through
 * the matching realmGet$ or realmSet$ method. A subclass that overrides those, such as a
 * RealmObjectProxy, therefore sees every read and write. On a plain instance they only touch the
 * private fields. parentID is held as a plain string, not as a reference to another GeoLocation
 * object.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.GeoLocationRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class GeoLocation extends RealmObject implements GeoLocationRealmProxyInterface {
    @SerializedName("id")
    private String id;

    @SerializedName("abbv")
    private String abbv;

    @SerializedName("name")
    private String name;

    @SerializedName("isO3")
    private String isO3;

    @SerializedName("parentID")
    private String parentID;

    public GeoLocation() {
        // A RealmObjectProxy subclass runs realm$injectObjectContext here, before any accessor is
        // called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getAbbv() {
        return realmGet$abbv();
    }

    public void setAbbv(String abbv) {
        realmSet$abbv(abbv);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIsO3() {
        return realmGet$isO3();
    }

    public void setIsO3(String isO3) {
        realmSet$isO3(isO3);
    }

    public String getParentID() {
        return realmGet$parentID();
    }

    public void setParentID(String parentID) {
        realmSet$parentID(parentID);
    }

    /**
     * Returns only the name, read through realmGet$name so that an overriding subclass supplies
     * the value. It returns null when no name was set. abbv, id and the other fields never appear
     * in this text.
     */
    @Override
    public String toString() {
        return realmGet$name();
    }

    @Override
    public String realmGet$abbv() {
        return abbv;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$isO3() {
        return isO3;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentID() {
        return parentID;
    }

    @Override
    public void realmSet$abbv(String abbv) {
        this.abbv = abbv;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isO3(String isO3) {
        this.isO3 = isO3;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentID(String parentID) {
        this.parentID = parentID;
    }
}
