/*
 * Realm model of one community connection: ids, names, e-mail, role and the shared themes as a
 * RealmList. The public getters read through the realmGet$ accessors, so a managed proxy can
 * answer from the database. getUserStrengthsAsList copies that list into a plain ArrayList, which
 * then no longer follows changes to the stored list.
 */
package com.melvavik.strengthsfinder.models;

import java.util.ArrayList;
import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.UserConnectionsRealmInterface;

/**
 * A connection of the community: a user and the strengths they share.
 */
public class UserConnections extends RealmObject implements UserConnectionsRealmInterface {
    /**
     * Its accessors in the Realm interface carry this exact name.
     */
    private int useConnectionId;
    private int userId;
    private String firstName;
    private String lastName;
    private String email;
    private String role;
    private RealmList<Theme> userStrengths;
    /**
     * A stored boolean that getUserStrengthsAsList does not read.
     */
    private boolean userStrengthsAsList;

    public UserConnections() {
        // Only a managed proxy subclass gets its object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public RealmList<Theme> getUserStrengths() {
        // Returns the stored list itself, unlike getUserStrengthsAsList.
        return realmGet$userStrengths();
    }

    /** The shared strengths in a new list, for a Bundle. */
    public ArrayList<Theme> getUserStrengthsAsList() {
        // A fresh copy on every call, so changes to it do not reach the model. If no list is set,
        // ArrayList's copy constructor throws NullPointerException.
        return new ArrayList<>(realmGet$userStrengths());
    }

    @Override
    public int realmGet$useConnectionId() {
        return useConnectionId;
    }

    @Override
    public void realmSet$useConnectionId(int value) {
        this.useConnectionId = value;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(int value) {
        this.userId = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public void realmSet$role(String value) {
        this.role = value;
    }

    @Override
    public RealmList<Theme> realmGet$userStrengths() {
        return userStrengths;
    }

    @Override
    public void realmSet$userStrengths(RealmList<Theme> value) {
        this.userStrengths = value;
    }

    @Override
    public boolean realmGet$userStrengthsAsList() {
        return userStrengthsAsList;
    }

    @Override
    public void realmSet$userStrengthsAsList(boolean value) {
        this.userStrengthsAsList = value;
    }
}
