/*
 * Assigns the given presenter straight into the UserAgreementActivity's presenter field, replacing
 * any earlier value.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;

public final class AgreementInjector {
    public static void injectPresenter(UserAgreementActivity target, UserAgreementPresenter injected) {
        target.presenter = injected;
    }
}
