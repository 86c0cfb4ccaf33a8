package unnamed;

import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;

public final class AgreementInjector {
    public static void injectAuth(UserAgreementActivity target, Auth injected) {
        target.presenter = injected;
    }
}
