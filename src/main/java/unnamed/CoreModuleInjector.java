/*
 * Stores the given EventBus in the repository's helper field, replacing any earlier value.
 */
package unnamed;

public final class CoreModuleInjector {
    public static void injectEventBus(StrengthsRepository target, EventBus injected) {
        target.helper = injected;
    }
}
