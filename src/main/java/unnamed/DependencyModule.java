/*
 * Turns already-built collaborators into presenters, and is passed to the presenter factories in
 * AppComponentImpl. The methods are package-private, so only code in the same package can call
 * them. Eleven of them take a StrengthsRepository. The language, user agreement and profile intro
 * methods take the client and session instead, and the view presenter takes nothing.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

/**
 * Holds no state. Every method returns a new object, and any sharing comes from the DoubleCheck
 * wrappers in AppComponentImpl.
 */
public class DependencyModule {
    //-- Login module --//
    LoginPresenter createLoginPresenter(StrengthsRepository config) {
        return new LoginPresenter(config);
    }

    /**
     * Takes the client and session directly rather than a repository.
     */
    LanguagePresenter createLanguagePresenter(ApiClient client, ApiSession session) {
        return new LanguagePresenter(client, session);
    }

    UserAgreementPresenter createUserAgreementPresenter(ApiClient client, StrengthsContext context, ApiSession apiSession) {
        return new UserAgreementPresenter(client, context, apiSession);
    }

    ProfileIntroPresenter createProfileIntroPresenter(ApiClient apiClient, StrengthsContext strengthsContext, ApiSession apiSession) {
        return new ProfileIntroPresenter(apiClient, strengthsContext, apiSession);
    }

    //-- Reference View --//

    ReferencePresenter createReferencePresenter(StrengthsRepository config) {
        return new ReferencePresenter(config);
    }

    RegistrationPresenter createRegistrationPresenter(final StrengthsRepository config) {
        return new RegistrationPresenter(config);
    }

    ProfilePresenter createProfilePresenter(final StrengthsRepository config) {
        return new ProfilePresenter(config);
    }

    AccountVerificationPresenter createVerificationPresenter(final StrengthsRepository config) {
        return new AccountVerificationPresenter(config);
    }

    /**
     * The only method that also takes a PurchaseManager, which AppComponentImpl supplies from its
     * cached instance.
     */
    DashboardPresenter createDashboardPresenter(final StrengthsRepository config, PurchaseManager purchaseManager) {
        return new DashboardPresenter(config, purchaseManager);
    }

    ThemePresenter createThemePresenter(final StrengthsRepository config) {
        return new ThemePresenter(config);
    }

    SurveyPresenter createSurveyPresenter(final StrengthsRepository config) {
        return new SurveyPresenter(config);
    }

    WaitingPresenter createWaitingPresenter(final StrengthsRepository config) {
        return new WaitingPresenter(config);
    }

    StrengthsPresenter createStrengthsPresenter(final StrengthsRepository config) {
        return new StrengthsPresenter(config);
    }

    ContactsPresenter createContactsPresenter(final StrengthsRepository config) {
        return new ContactsPresenter(config);
    }

    /**
     * The only method with no parameters, backing the view presenter every activity receives
     * through ActivityDependencyInjector.
     */
    ViewPresenter createViewPresenter() {
        return new ViewPresenter();
    }
}
