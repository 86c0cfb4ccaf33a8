/*
 * Stores a RealmList of ThemeAndDomain groups as one Realm record and derives flat views from it.
 * getThemeAndDomainAsList copies the groups into an ArrayList and logs the result. getAllThemes
 * joins every group's themes into a single list, sorted by each theme's order value.
 */
package com.melvavik.strengthsfinder.models;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.ReferencesRealmInterface;
import unnamed.RealmObjectProxy;

public class References extends RealmObject implements ReferencesRealmInterface {
    private static final String TAG = "References";

    /**
     * The constructor never assigns this list, so it stays null until it is set. Until then, both
     * list methods throw NullPointerException, because ArrayList.addAll rejects a null collection.
     */
    private RealmList<ThemeAndDomain> themeAndDomains;

    public References() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ThemeAndDomain> getThemeAndDomains() {
        return realmGet$themeAndDomains();
    }

    public void setThemeAndDomains(RealmList<ThemeAndDomain> themeAndDomains) {
        realmSet$themeAndDomains(themeAndDomains);
    }

    public ArrayList<ThemeAndDomain> getThemeAndDomainAsList() {
        ArrayList<ThemeAndDomain> themeAndDomainList = new ArrayList<>();

        themeAndDomainList.addAll(getThemeAndDomains());

        // Logs the whole list at debug level on every call, using each element's toString. This
        // includes the call made from getAllThemes.
        Log.d(TAG, "getThemeAndDomainAsList() returned: " + themeAndDomainList);

        return themeAndDomainList;
    }

    public ArrayList<Theme> getAllThemes() {
        ArrayList<ThemeAndDomain> domains = getThemeAndDomainAsList();

        ArrayList<Theme> themes = new ArrayList<>();
        for (ThemeAndDomain domain : domains) {
            // Themes are gathered group by group in list order, so the sort below is what decides
            // the final sequence.
            themes.addAll(domain.getThemeAsList());
        }

        // Sorts in ascending order of getOrder. For orders 5 and 2, 5 - 2 = 3 is positive, so the
        // theme with order 2 comes first. Collections.sort is stable, so themes with equal order
        // keep the sequence in which their groups appeared.
        Collections.sort(themes, new Comparator<Theme>() {
            @Override
            public int compare(Theme t1, Theme t2) {
                return t1.getOrder() - t2.getOrder();
            }
        });

        return themes;
    }

    @Override
    public String toString() {
        return "References{" +
                "themeAndDomains=" + realmGet$themeAndDomains() +
                '}';
    }

    @Override
    public RealmList realmGet$themeAndDomains() {
        return themeAndDomains;
    }

    @Override
    public void realmSet$themeAndDomains(RealmList<ThemeAndDomain> themeAndDomains) {
        this.themeAndDomains = themeAndDomains;
    }
}
