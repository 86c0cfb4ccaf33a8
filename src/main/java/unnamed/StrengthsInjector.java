package unnamed;

import com.melvavik.strengthsfinder.modules.strengths.UserStrengthsFragment;

public final class StrengthsInjector {
    public static void injectProduct(UserStrengthsFragment target, Product injected) {
        target.strengthsPresenter = injected;
    }

    public static void injectReferenceLoader(UserStrengthsFragment target, ReferenceLoader injected) {
        target.referenceLoader = injected;
    }
}
