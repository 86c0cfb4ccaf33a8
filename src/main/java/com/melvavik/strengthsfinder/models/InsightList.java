package com.melvavik.strengthsfinder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.InsightListRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class InsightList extends RealmObject implements Parcelable, InsightListRealmProxyInterface {
    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<InsightList> CREATOR = new Creator<InsightList>() {
        @Override
        public InsightList createFromParcel(Parcel in) {
            return new InsightList(in);
        }

        @Override
        public InsightList[] newArray(int size) {
            return new InsightList[size];
        }
    };

    @SerializedName("leader")
    private String leader;

    @SerializedName("text")
    private String text;

    /**
     * Comes from the JSON key order; nothing in this class sorts by it.
     */
    @SerializedName("order")
    private int order;


    public String getLeader() {
        return realmGet$leader();
    }

    public void setLeader(String leader) {
        realmSet$leader(leader);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in InsightList(Parcel). Swapping leader
        // and text in one place but not the other would silently swap their values on the
        // receiving side.
        dest.writeString(realmGet$leader());
        dest.writeString(realmGet$text());
        dest.writeInt(realmGet$order());
    }

    public InsightList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Package-private and reached through CREATOR. It runs the proxy context step first, then
     * reads the three values in write order.
     */
    InsightList(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$leader(in.readString());
        realmSet$text(in.readString());
        realmSet$order(in.readInt());
    }

    @Override
    public String realmGet$leader() {
        return leader;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$leader(String leader) {
        this.leader = leader;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }
}
