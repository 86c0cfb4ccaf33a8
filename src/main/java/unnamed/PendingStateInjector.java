/*
 * Assigns the presenter directly to PendingStateActivity's presenter field, with no checks.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.community.pendingconnections.PendingStateActivity;

public final class PendingStateInjector {

    public static void injectPresenter(PendingStateActivity target, PendingStatePresenter presenter) {
        target.presenter = presenter;
    }
}
