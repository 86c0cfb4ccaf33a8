package unnamed;

import com.melvavik.strengthsfinder.modules.references.ReferenceChildFragment;

public final class ReferenceChildFragmentInjector {
    /**
     * The themeRenderer field receives a ThemeRenderer.
     */
    public static void injectReferencePresenter(ReferenceChildFragment fragment, ThemeRenderer themeAdapter) {
        fragment.themeRenderer = themeAdapter;
    }
}
