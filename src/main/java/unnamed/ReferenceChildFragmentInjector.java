package unnamed;

import com.melvavik.strengthsfinder.modules.references.ReferenceChildFragment;

public final class ReferenceChildFragmentInjector {
    /**
     * The themeRenderer field receives a ReferenceLoader.
     */
    public static void injectReferencePresenter(ReferenceChildFragment fragment, ReferenceLoader themeAdapter) {
        fragment.themeRenderer = themeAdapter;
    }
}
