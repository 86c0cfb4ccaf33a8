package com.melvavik.strengthsfinder.models;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.SharingDataRealmProxyInterface;
import unnamed.RealmObjectProxy;

/**
 * Sharing related information for a user
 * Sharing Data is for pagination, pagination with be after next and previous urls
 */
public class SharingData extends RealmObject implements SharingDataRealmProxyInterface {

    /**
     * One page of connections. next and previous hold the page links, and total is the overall
     * count as sent by the server.
     */
    @SerializedName("total") private int total;
    @SerializedName("next") private String next;
    @SerializedName("previous") private String previous;
    @SerializedName("userConnections") private RealmList<UserConnections> userConnections;

    public SharingData() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int totals) {
        realmSet$total(totals);
    }

    public String getPrevious() {
        return realmGet$previous();
    }

    public void setPrevious(String previous) {
        realmSet$previous(previous);
    }

    public String getNext() {
        return realmGet$next();
    }

    public void setNext(String next) {
        realmSet$next(next);
    }

    /**
     * Sorts the stored list in place by first name on every call, so the stored order changes too.
     * String.compareTo is case-sensitive, so "Zoe" sorts before "adam". A page without the list
     * reads as an empty list; a null first name throws NullPointerException.
     */
    public List<UserConnections> getUserConnections() {
        if (realmGet$userConnections() == null) {
            return new RealmList<>();
        }
        Collections.sort(realmGet$userConnections(), new Comparator<UserConnections>() {
            @Override
            public int compare(UserConnections o1, UserConnections o2) {
                return o1.getFirstName().compareTo(o2.getFirstName());
            }
        });
        return realmGet$userConnections();
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setUserConnections(RealmList<UserConnections> userConnections) {
        realmSet$userConnections(userConnections);
    }

    @Override
    public String realmGet$next() {
        return next;
    }

    @Override
    public String realmGet$previous() {
        return previous;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public RealmList realmGet$userConnections() {
        return userConnections;
    }

    @Override
    public void realmSet$next(String next) {
        this.next = next;
    }

    @Override
    public void realmSet$previous(String previous) {
        this.previous = previous;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    @Override
    public void realmSet$userConnections(RealmList userConnections) {
        this.userConnections = userConnections;
    }

}
