package unnamed;

import com.melvavik.strengthsfinder.modules.references.ReferenceChildFragment;

public final class ReferenceChildFragmentInjector {
    /**
     * The themeAdapter field receives a ReferenceLoader.
     */
    public static void injectReferencePresenter(ReferenceChildFragment fragment, ReferenceLoader themeAdapter) {
        fragment.themeAdapter = themeAdapter;
    }
}
