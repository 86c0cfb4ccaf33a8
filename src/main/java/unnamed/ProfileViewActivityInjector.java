/*
 * Assigns a ProfilePresenter to a ProfileViewActivity's presenter field, and sets nothing else.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.profile.ProfileViewActivity;

public final class ProfileViewActivityInjector {
    public static void injectProfilePresenter(ProfileViewActivity activity, ProfilePresenter presenter) {
        activity.presenter = presenter;
    }
}
