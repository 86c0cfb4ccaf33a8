/*
 * Static setters that write the poller and the ApiSession straight into
 * PendingConnectionsPollingService's fields. Each only assigns, so they may run in either order.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.PendingConnectionsPollingService;

public final class PendingPollingInjector {

    public static void injectPendingConnectionsPoller(PendingConnectionsPollingService target, PendingConnectionsPoller pendingConnectionsPoller) {
        target.pendingConnectionsPoller = pendingConnectionsPoller;
    }

    public static void injectSessionManager(PendingConnectionsPollingService target, ApiSession sessionManager) {
        target.sessionManager = sessionManager;
    }
}
