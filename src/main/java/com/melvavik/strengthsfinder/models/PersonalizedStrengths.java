/*
 * Stores a user name together with a RealmList of Theme objects as one Realm record. It also
 * offers the themes as a plain ArrayList. The public accessors route through realmGet$ and
 * realmSet$, so an overriding subclass sees each access.
 */
package com.melvavik.strengthsfinder.models;

import java.util.ArrayList;

import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.PersonalizedStrengthsRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class PersonalizedStrengths extends RealmObject implements PersonalizedStrengthsRealmProxyInterface {

    /**
     * No constructor assigns this list, so it stays null until setThemeRealmList is called or a
     * subclass supplies it.
     */
    private RealmList<Theme> themeRealmList;

    private String userName;

    public PersonalizedStrengths() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Theme> getThemeRealmList() {
        return realmGet$themeRealmList();
    }

    public void setThemeRealmList(RealmList<Theme> themeRealmList) {
        realmSet$themeRealmList(themeRealmList);
    }

    /**
     * Copies the themes into a new ArrayList in the same order. Adding or removing items in the
     * result does not change the RealmList, though both lists share the same Theme objects. The
     * for-each loop throws NullPointerException when the list was never set.
     */
    public ArrayList<Theme> getThemeAsList() {
        ArrayList<Theme> themes = new ArrayList<Theme>();
        for (Theme theme : getThemeRealmList()) {
            themes.add(theme);
        }
        return themes;
    }

    /**
     * userName is left out of this text.
     */
    @Override
    public String toString() {
        return "PersonalizedStrengths{" +
                "themeRealmList=" + realmGet$themeRealmList() +
                '}';
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    @Override
    public RealmList realmGet$themeRealmList() {
        return themeRealmList;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$themeRealmList(RealmList themeRealmList) {
        this.themeRealmList = themeRealmList;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }
}
