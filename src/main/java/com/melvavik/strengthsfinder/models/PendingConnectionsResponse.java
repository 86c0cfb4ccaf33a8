/*
 * Holds one pending connection entry as Gson fills it from JSON and Realm stores it: a first and
 * last name, an email and two integer ids. Unlike the other models here, its fields are public.
 * Its only accessors are the realmGet$ and realmSet$ interface methods, with no separate getters
 * or setters.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.PendingConnectionsResponseRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class PendingConnectionsResponse extends RealmObject implements PendingConnectionsResponseRealmProxyInterface {

    /**
     * Reading or writing these public fields directly skips any subclass override of the realmGet$
     * and realmSet$ methods. Code that needs what an overriding subclass supplies must call those
     * methods instead.
     */
    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("email")
    public String email;

    /**
     * userConnectionId and userId are primitive ints, so a response lacking either key leaves that
     * field at 0.
     */
    @SerializedName("userConnectionId")
    public int userConnectionId;

    @SerializedName("userId")
    public int userId;

    public PendingConnectionsResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each of these reads or writes exactly one of the five fields, with no conversion or
     * checking.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public int realmGet$userConnectionId() {
        return userConnectionId;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$userConnectionId(int userConnectionId) {
        this.userConnectionId = userConnectionId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
