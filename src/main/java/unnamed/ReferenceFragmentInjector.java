package unnamed;

import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;

public final class ReferenceFragmentInjector {
    /**
     * The parameter named sessionHelper is a ReferencePresenter, stored in presenter.
     */
    public static void injectReferenceHelper(ReferenceFragment fragment, ReferencePresenter sessionHelper) {
        fragment.presenter = sessionHelper;
    }
}
