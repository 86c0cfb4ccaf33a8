/*
 * Declares a getter and a setter for a user name and for two SharingData links, one for sharing
 * with others and one for sharing with this user.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.SharingData;

/**
 * Copy and insert code reaches every field only through these accessors.
 */
public interface UserCommunityDataRealmProxyInterface {

    String realmGet$userName();

    void realmSet$userName(String userName);

    SharingData realmGet$sharingWithOthers();

    void realmSet$sharingWithOthers(SharingData sharingData);

    SharingData realmGet$sharingWithMe();

    void realmSet$sharingWithMe(SharingData sharingData);
}
