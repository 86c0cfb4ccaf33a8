/*
 * View contract for the profile screens: it shows user info and state lists, and hears when a save
 * has finished.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.util.ArrayList;

public interface ProfileView extends LoadingView {
    void onProfileUpdated();

    void showUserInfo(UserInfo cachedUser);

    void showLocations(ArrayList<GeoLocation> populatedLocations);
}
