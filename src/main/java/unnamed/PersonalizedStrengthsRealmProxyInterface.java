/*
 * Declares getter and setter pairs for the userName string and the list of Theme objects.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

/** The stored fields of PersonalizedStrengths, which its model and its proxy PersonalizedStrengthsRealmProxy read and write. */
public interface PersonalizedStrengthsRealmProxyInterface {
    RealmList<Theme> realmGet$themeRealmList();

    void realmSet$themeRealmList(RealmList<Theme> value);

    String realmGet$userName();

    void realmSet$userName(String value);
}
