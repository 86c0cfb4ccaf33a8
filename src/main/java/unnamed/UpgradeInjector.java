/*
 * Static helpers that inject dependencies by assigning straight into UpgradeFragment's fields.
 * Those fields must therefore be public, and nothing is null-checked.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.UpgradeFragment;

public final class UpgradeInjector {
    public static void injectStrengthsPresenter(UpgradeFragment target, StrengthsPresenter injected) {
        target.strengthsPresenter = injected;
    }

    public static void injectThemeRenderer(UpgradeFragment target, ThemeRenderer injected) {
        target.themeRenderer = injected;
    }
}
