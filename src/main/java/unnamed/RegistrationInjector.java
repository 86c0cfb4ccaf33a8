/*
 * Assigns injected dependencies to RegistrationActivity fields: the EventBus goes to analytics and
 * the RegistrationPresenter goes to presenter.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;

public final class RegistrationInjector {
    public static void injectEventBus(RegistrationActivity target, EventBus injected) {
        target.analytics = injected;
    }

    public static void injectRegistrationPresenter(RegistrationActivity target, RegistrationPresenter injected) {
        target.presenter = injected;
    }
}
