/*
 * Mutable holder passed along a billing flow. Every field starts null and is set on its own, so
 * one object can carry results, an error, or both.
 */
package com.melvavik.strengthsfinder.models;

import java.util.List;

import unnamed.BillingHelper;
import unnamed.Inventory;
import unnamed.Purchase;

/**
 * One billing answer for PurchaseManager: the set-up helper and its inventory with the owned
 * purchases, or the error that stopped it.
 */
public class MelvavikIabWrapper {
    private BillingHelper iabHelper;
    private Inventory inventory;
    private List<Purchase> purchaseList;
    /**
     * Typed as Throwable so any failure, checked or not, can be carried.
     */
    private Throwable iabError;

    public BillingHelper getIabHelper() {
        return iabHelper;
    }

    public void setIabHelper(BillingHelper iabHelper) {
        this.iabHelper = iabHelper;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public List<Purchase> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<Purchase> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public Throwable getIabError() {
        return iabError;
    }

    public void setIabError(Throwable iabError) {
        this.iabError = iabError;
    }
}
