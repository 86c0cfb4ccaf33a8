/*
 * Assigns a MaintenancePresenter to a MaintenanceActivity's presenter field, with no null check.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.maintenance.MaintenanceActivity;

public final class MaintenanceActivityInjector {
    public static void injectMaintenancePresenter(MaintenanceActivity activity, MaintenancePresenter presenter) {
        activity.presenter = presenter;
    }
}
