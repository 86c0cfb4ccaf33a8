/*
 * Sets the EventBus helper field on a constructed StrengthsRepository.
 */
package unnamed;

public final class SessionInjector {
    public static void injectHelper(StrengthsRepository instance, EventBus helper) {
        instance.helper = helper;
    }
}
