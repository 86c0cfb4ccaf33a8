/*
 * Two static setters write the presenter and the renderer into a UserStrengthsFragment's fields,
 * overwriting any earlier value.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.strengths.UserStrengthsFragment;

public final class StrengthsInjector {
    public static void injectStrengthsPresenter(UserStrengthsFragment target, StrengthsPresenter injected) {
        target.strengthsPresenter = injected;
    }

    public static void injectThemeRenderer(UserStrengthsFragment target, ThemeRenderer injected) {
        target.themeRenderer = injected;
    }
}
