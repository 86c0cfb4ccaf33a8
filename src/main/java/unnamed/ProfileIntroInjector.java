/*
 * Gives the activity its presenter by assigning the public presenter field directly, with no null
 * check.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.userentry.ProfileIntroActivity;

public final class ProfileIntroInjector {
    public static void injectProfileIntroPresenter(ProfileIntroActivity target, ProfileIntroPresenter injected) {
        target.presenter = injected;
    }
}
