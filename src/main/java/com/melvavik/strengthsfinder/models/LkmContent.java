/*
 * Wraps a RealmList of LKM entries as one storable object. The no-argument constructor sets the
 * field to an empty RealmList. The other constructor sets it to the list passed in, which replaces
 * the empty list created a line earlier.
 */
package com.melvavik.strengthsfinder.models;

import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.LkmContentRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class LkmContent extends RealmObject implements LkmContentRealmProxyInterface {
    private RealmList<LKM> lkmContent;

    public LkmContent() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lkmContent(new RealmList<LKM>());
    }

    public LkmContent(RealmList<LKM> lkmContent) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lkmContent(new RealmList<LKM>());
        // A null argument leaves lkmContent null. getLkmContent then returns null, and toString
        // prints lkmContent=null.
        realmSet$lkmContent(lkmContent);
    }

    public RealmList<LKM> getLkmContent() {
        return realmGet$lkmContent();
    }

    public void setLkmContent(RealmList<LKM> lkmContent) {
        realmSet$lkmContent(lkmContent);
    }

    @Override
    public String toString() {
        return "LkmContent{" +
                "lkmContent=" + realmGet$lkmContent() +
                '}';
    }

    /**
     * Declared with a raw RealmList return type, so callers going through the interface get no
     * compile-time element type. getLkmContent restores the LKM type.
     */
    @Override
    public RealmList realmGet$lkmContent() {
        return lkmContent;
    }

    @Override
    public void realmSet$lkmContent(RealmList<LKM> lkmContent) {
        this.lkmContent = lkmContent;
    }
}
