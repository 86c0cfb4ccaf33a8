/*
 * Realm model of a domain with id, name and description. The getters read through the realmGet$
 * accessors so a managed proxy can serve the values. The constructor prepares such a proxy.
 */
package com.melvavik.strengthsfinder.models;

import java.io.Serializable;
import unnamed.DomainRealmProxyInterface;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;

/**
 * A strengths domain of the reference: its themes are grouped under it. Serializable, because it is
 * handed to fragments in a Bundle.
 */
public class Domain extends RealmObject implements Serializable, DomainRealmProxyInterface {
    /**
     * A plain int, so 0 when never set.
     */
    private int id;
    private String name;
    private String description;

    public Domain() {
        // Same proxy check as the other Realm models: only a managed subclass is given its object
        // context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        // Reads through the accessor, not the field, so a managed object answers from the
        // database.
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }
}
