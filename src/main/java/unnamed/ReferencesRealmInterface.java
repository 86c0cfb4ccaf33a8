/*
 * Accessor pair for a RealmList of ThemeAndDomain objects, the only field shown.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.ThemeAndDomain;

public interface ReferencesRealmInterface {
    public RealmList<ThemeAndDomain> realmGet$themeAndDomains();
    public void realmSet$themeAndDomains(RealmList<ThemeAndDomain> value);
}
