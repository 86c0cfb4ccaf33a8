/*
 * Copy and detach helpers cast both managed proxies and plain model objects to this type, so the
 * same get and set calls work on either.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.models.Theme;

/** The stored fields of ThemeAndDomain, which its model and its proxy ThemeAndDomainRealmProxy read and write. */
public interface ThemeAndDomainRealmProxyInterface {
    Domain realmGet$domain();

    void realmSet$domain(Domain value);

    RealmList<Theme> realmGet$themeRealmList();

    void realmSet$themeRealmList(RealmList<Theme> value);
}
