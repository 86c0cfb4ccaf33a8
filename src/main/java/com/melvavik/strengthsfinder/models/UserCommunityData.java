/*
 * Groups two SharingData pages and a user name into one persistable object; accessors pass through
 * realmGet$/realmSet$ so an overriding subclass serves every read and write.
 */
package com.melvavik.strengthsfinder.models;

import unnamed.RealmObject;
import unnamed.UserCommunityDataRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class UserCommunityData extends RealmObject implements UserCommunityDataRealmProxyInterface {
    /**
     * These fields carry no Gson key annotations and the constructor sets none of them, so each
     * getter returns null until its setter runs.
     */
    private SharingData sharingWithOthers;
    private SharingData sharingWithMe;
    private String userName;

    public UserCommunityData() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored SharingData object itself, so calling getUserConnections on it sorts that
     * stored list in place.
     */
    public SharingData getSharingWithOthers() {
        return realmGet$sharingWithOthers();
    }

    public void setSharingWithOthers(SharingData sharingWithOthers) {
        realmSet$sharingWithOthers(sharingWithOthers);
    }

    public SharingData getSharingWithMe() {
        return realmGet$sharingWithMe();
    }

    public void setSharingWithMe(SharingData sharingWithMe) {
        realmSet$sharingWithMe(sharingWithMe);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    @Override
    public SharingData realmGet$sharingWithMe() {
        return sharingWithMe;
    }

    @Override
    public SharingData realmGet$sharingWithOthers() {
        return sharingWithOthers;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$sharingWithMe(SharingData sharingWithMe) {
        this.sharingWithMe = sharingWithMe;
    }

    @Override
    public void realmSet$sharingWithOthers(SharingData sharingWithOthers) {
        this.sharingWithOthers = sharingWithOthers;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
