/*
 * Loading view that can switch between a maintenance screen and the normal content.
 */
package unnamed;

public interface MaintenanceView extends LoadingView {

    void showMaintenance();

    void showContent();
}
