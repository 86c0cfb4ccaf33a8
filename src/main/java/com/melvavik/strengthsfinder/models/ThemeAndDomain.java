/*
 * Pairs one Domain with a list of Theme objects as a persistable object, with accessors routed
 * through realmGet$/realmSet$. The constructor sets neither field, so both start null until their
 * setters run.
 */
package com.melvavik.strengthsfinder.models;

import java.util.ArrayList;

import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.ThemeAndDomainRealmProxyInterface;
import unnamed.RealmObjectProxy;

/**
 * ThemeAndDomain consists of themes and Domains.
 */
public class ThemeAndDomain extends RealmObject implements ThemeAndDomainRealmProxyInterface {
    private Domain domain;
    private RealmList<Theme> themeRealmList;

    public ThemeAndDomain() {
        // managed proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Domain getDomain() {
        return realmGet$domain();
    }

    public void setDomain(Domain domain) {
        realmSet$domain(domain);
    }

    public RealmList<Theme> getThemeRealmList() {
        return realmGet$themeRealmList();
    }

    public void setThemeRealmList(RealmList<Theme> themeRealmList) {
        realmSet$themeRealmList(themeRealmList);
    }

    /**
     * Copies the stored themes into a new ArrayList in list order, so changes to the returned list
     * leave the stored one alone; setThemeRealmList must have run first, since a null list makes
     * the loop throw NullPointerException.
     */
    public ArrayList<Theme> getThemeAsList() {
        ArrayList<Theme> themeArrayList = new ArrayList<>();
        for (Theme theme : (RealmList<Theme>) realmGet$themeRealmList()) {
            themeArrayList.add(theme);
        }
        return themeArrayList;
    }

    @Override
    public String toString() {
        return "ThemeAndDomain{" +
                "domain=" + realmGet$domain() +
                ", themeRealmList=" + realmGet$themeRealmList() +
                '}';
    }

    @Override
    public Domain realmGet$domain() {
        return domain;
    }

    @Override
    public RealmList realmGet$themeRealmList() {
        return themeRealmList;
    }

    @Override
    public void realmSet$domain(Domain domain) {
        this.domain = domain;
    }

    @Override
    public void realmSet$themeRealmList(RealmList themeRealmList) {
        this.themeRealmList = themeRealmList;
    }
}
