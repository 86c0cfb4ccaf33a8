/*
 * Assigns the given EventBus to a GuestStrengthsFragment's tracker field, with no null check.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.guest.GuestStrengthsFragment;

public final class GuestStrengthsInjector {
    public static void injectEventBus(GuestStrengthsFragment target, EventBus injected) {
        target.tracker = injected;
    }
}
