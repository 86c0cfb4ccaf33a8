/*
 * Each stored field of SharingData has one getter and one setter here, so the model and its proxy
 * share one way to read and replace next, previous, total and the connection list.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.UserConnections;

/** The stored fields of SharingData, which its model and its proxy SharingDataRealmProxy read and write. */
public interface SharingDataRealmProxyInterface {
    String realmGet$next();

    void realmSet$next(String value);

    String realmGet$previous();

    void realmSet$previous(String value);

    int realmGet$total();

    void realmSet$total(int value);

    RealmList<UserConnections> realmGet$userConnections();

    void realmSet$userConnections(RealmList<UserConnections> value);
}
