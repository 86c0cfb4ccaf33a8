/*
 * Assigns a ProfilePresenter to a ProfileSettingsActivity's presenter field, with no null check.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.preferences.ProfileSettingsActivity;

public final class ProfileSettingsInjector {
    public static void injectProfilePresenter(ProfileSettingsActivity activity, ProfilePresenter presenter) {
        activity.presenter = presenter;
    }
}
