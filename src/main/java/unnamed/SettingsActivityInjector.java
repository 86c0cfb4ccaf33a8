/*
 * Gives a SettingsActivity its presenter by direct field assignment, without checks or any other
 * setup.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.preferences.SettingsActivity;

public final class SettingsActivityInjector {
    /**
     * The presenter field receives a LanguagePresenter.
     */
    public static void injectSettingsPresenter(SettingsActivity activity, LanguagePresenter presenter) {
        activity.presenter = presenter;
    }
}
