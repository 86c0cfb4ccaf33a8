/*
 * Assigns a ThemeRenderer to a ReferenceChildFragment's themeRenderer field, with no null check.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.references.ReferenceChildFragment;

public final class ReferenceChildFragmentInjector {
    public static void injectThemeRenderer(ReferenceChildFragment fragment, ThemeRenderer themeRenderer) {
        fragment.themeRenderer = themeRenderer;
    }
}
