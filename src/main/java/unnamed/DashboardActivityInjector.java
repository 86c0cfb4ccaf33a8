/*
 * Assigns the given RemoteConfigManager directly to the DashboardActivity's remoteConfigManager
 * field, with no null check.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;

public final class DashboardActivityInjector {
    public static void injectRemoteConfigManager(DashboardActivity target, RemoteConfigManager injected) {
        target.remoteConfigManager = injected;
    }
}
