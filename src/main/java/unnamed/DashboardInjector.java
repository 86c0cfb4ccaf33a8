/*
 * Sets the DashboardFragment's presenter field to the given DashboardPresenter, replacing any
 * previous one.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.dashboard.DashboardFragment;

public final class DashboardInjector {
    public static void injectDashboardPresenter(DashboardFragment target, DashboardPresenter injected) {
        target.presenter = injected;
    }
}
