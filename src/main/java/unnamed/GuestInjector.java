/*
 * Assigns the given EventBus to a GuestActivity's tracker field, with no checks.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.guest.GuestActivity;

public final class GuestInjector {
    public static void injectEventBus(GuestActivity target, EventBus injected) {
        target.tracker = injected;
    }
}
