/*
 * Models one strength theme as a persistable object that Gson builds from JSON and Android passes
 * between components as a Parcelable. Every accessor goes through the realmGet$/realmSet$ pair for
 * its field, so a subclass overriding those pairs takes over all access. writeToParcel and the
 * Parcel constructor must write and read the same twelve values in the same order. getId is the
 * one getter with logic, falling back to strengthId when id is 0.
 */
package com.melvavik.strengthsfinder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.ThemeRealmProxyInterface;
import unnamed.RealmObjectProxy;

/**
 * Model Class for Theme.
 */
public class Theme extends RealmObject implements Parcelable, ThemeRealmProxyInterface {

    @SerializedName("id")
    private int id;
    @SerializedName("userId")
    private int userId;
    @SerializedName("order")
    private int order;
    @SerializedName("insightList")
    private RealmList<InsightList> insightList;
    @SerializedName("strengthId")
    private int strengthId;
    /**
     * Gson writes this as strengthName1 and accepts strengthName1, strengthName or name on input;
     * when several appear in one object, the last one read wins. The two description fields below
     * follow the same scheme.
     */
    @SerializedName(value = "strengthName1", alternate = {"strengthName", "name"})
    private String strengthName;
    @SerializedName(value = "strengthLongDescription1",
            alternate = {"strengthLongDescription", "longDescription"})
    private String strengthLongDescription;
    @SerializedName(value = "strengthShortDescription1",
            alternate = {"strengthShortDescription", "shortDescription"})
    private String strengthShortDescription;
    @SerializedName("domainId")
    private int domainId;
    @SerializedName("domainName")
    private String domainName;
    @SerializedName("domainColor")
    private String domainColor;
    /**
     * displayPosition carries no key annotation; it travels last in the parcel and is left out of
     * toString.
     */
    private int displayPosition;

    /**
     * Android's Parcel looks up this static CREATOR to rebuild a Theme; createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Theme> CREATOR = new Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };

    /**
     * insightList starts as an empty list so getInsightList and writeToParcel see a list rather
     * than null on a fresh Theme.
     */
    public Theme() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$insightList(new RealmList<>());
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, userId, order, insightList, strengthId,
     * the three strength strings, domainId, domainName, domainColor, displayPosition; moving a
     * read or write on one side shifts every later value into the wrong field.
     */
    protected Theme(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$insightList(new RealmList<>());
        realmSet$id(in.readInt());
        realmSet$userId(in.readInt());
        realmSet$order(in.readInt());
        realmSet$insightList(new RealmList<>());
        // createTypedArrayList rebuilds each insight with InsightList.CREATOR, and the results are
        // added into the fresh list set just above rather than stored as the returned list.
        realmGet$insightList().addAll(in.createTypedArrayList(InsightList.CREATOR));
        realmSet$strengthId(in.readInt());
        realmSet$strengthName(in.readString());
        realmSet$strengthLongDescription(in.readString());
        realmSet$strengthShortDescription(in.readString());
        realmSet$domainId(in.readInt());
        realmSet$domainName(in.readString());
        realmSet$domainColor(in.readString());
        realmSet$displayPosition(in.readInt());
    }

    public int getDisplayPosition() {
        return realmGet$displayPosition();
    }

    public void setDisplayPosition(int displayPosition) {
        realmSet$displayPosition(displayPosition);
    }

    /**
     * Falls back to strengthId when id is 0: id 0 with strengthId 7 returns 7, while id 12 returns
     * 12 whatever strengthId is. toString and writeToParcel use the raw id, so they still show 0
     * in the first case.
     */
    public int getId() {
        if (realmGet$id() == 0) {
            return realmGet$strengthId();
        }
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public RealmList<InsightList> getInsightList() {
        return realmGet$insightList();
    }

    /**
     * Builds a new list and adds the given insights to it instead of keeping the caller's list
     * object, so later adds or removes on the caller's list do not change this theme's list.
     */
    public void setInsightList(RealmList<InsightList> insight) {
        realmSet$insightList(new RealmList<>());
        realmGet$insightList().addAll(insight);
    }

    public int getStrengthId() {
        return realmGet$strengthId();
    }

    public void setStrengthId(int strengthId) {
        realmSet$strengthId(strengthId);
    }

    public String getStrengthName() {
        return realmGet$strengthName();
    }

    public void setStrengthName(String strengthName) {
        realmSet$strengthName(strengthName);
    }

    public String getStrengthLongDescription() {
        return realmGet$strengthLongDescription();
    }

    public void setStrengthLongDescription(String strengthLongDescription) {
        realmSet$strengthLongDescription(strengthLongDescription);
    }

    public String getStrengthShortDescription() {
        return realmGet$strengthShortDescription();
    }

    public void setStrengthShortDescription(String strengthShortDescription) {
        realmSet$strengthShortDescription(strengthShortDescription);
    }

    public int getDomainId() {
        return realmGet$domainId();
    }

    public void setDomainId(int domainId) {
        realmSet$domainId(domainId);
    }

    public String getDomainName() {
        return realmGet$domainName();
    }

    public void setDomainName(String domainName) {
        realmSet$domainName(domainName);
    }

    public String getDomainColor() {
        return realmGet$domainColor();
    }

    public void setDomainColor(String domainColor) {
        realmSet$domainColor(domainColor);
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor; writeTypedList writes the insight count
        // and then each element, which createTypedArrayList reads back.
        dest.writeInt(realmGet$id());
        dest.writeInt(realmGet$userId());
        dest.writeInt(realmGet$order());
        dest.writeTypedList(realmGet$insightList());
        dest.writeInt(realmGet$strengthId());
        dest.writeString(realmGet$strengthName());
        dest.writeString(realmGet$strengthLongDescription());
        dest.writeString(realmGet$strengthShortDescription());
        dest.writeInt(realmGet$domainId());
        dest.writeString(realmGet$domainName());
        dest.writeString(realmGet$domainColor());
        dest.writeInt(realmGet$displayPosition());
    }

    /**
     * Omits displayPosition and prints the raw id, not the getId fallback.
     */
    @Override
    public String toString() {
        return "Theme{" +
                "id=" + realmGet$id() +
                ", userId=" + realmGet$userId() +
                ", order=" + realmGet$order() +
                ", insightList=" + realmGet$insightList() +
                ", strengthId=" + realmGet$strengthId() +
                ", strengthName='" + realmGet$strengthName() + '\'' +
                ", strengthLongDescription='" + realmGet$strengthLongDescription() + '\'' +
                ", strengthShortDescription='" + realmGet$strengthShortDescription() + '\'' +
                ", domainId=" + realmGet$domainId() +
                ", domainName='" + realmGet$domainName() + '\'' +
                ", domainColor='" + realmGet$domainColor() + '\'' +
                '}';
    }

    /**
     * Plain field access for the interface; the getters above call these instead of the fields.
     */
    @Override
    public int realmGet$displayPosition() {
        return displayPosition;
    }

    @Override
    public String realmGet$domainColor() {
        return domainColor;
    }

    @Override
    public int realmGet$domainId() {
        return domainId;
    }

    @Override
    public String realmGet$domainName() {
        return domainName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$insightList() {
        return insightList;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$strengthId() {
        return strengthId;
    }

    @Override
    public String realmGet$strengthLongDescription() {
        return strengthLongDescription;
    }

    @Override
    public String realmGet$strengthName() {
        return strengthName;
    }

    @Override
    public String realmGet$strengthShortDescription() {
        return strengthShortDescription;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$displayPosition(int displayPosition) {
        this.displayPosition = displayPosition;
    }

    @Override
    public void realmSet$domainColor(String domainColor) {
        this.domainColor = domainColor;
    }

    @Override
    public void realmSet$domainId(int domainId) {
        this.domainId = domainId;
    }

    @Override
    public void realmSet$domainName(String domainName) {
        this.domainName = domainName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$insightList(RealmList insightList) {
        this.insightList = insightList;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$strengthId(int strengthId) {
        this.strengthId = strengthId;
    }

    @Override
    public void realmSet$strengthLongDescription(String strengthLongDescription) {
        this.strengthLongDescription = strengthLongDescription;
    }

    @Override
    public void realmSet$strengthName(String strengthName) {
        this.strengthName = strengthName;
    }

    @Override
    public void realmSet$strengthShortDescription(String strengthShortDescription) {
        this.strengthShortDescription = strengthShortDescription;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
