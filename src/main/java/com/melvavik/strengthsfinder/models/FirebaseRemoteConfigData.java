/*
 * Lazily created shared holder of four flags, all false until a setter runs.
 */
package com.melvavik.strengthsfinder.models;

/**
 * The Remote Config flags the app acts on, as RemoteConfigManager last read them. One shared
 * instance holds them.
 */
public class FirebaseRemoteConfigData {

    private static FirebaseRemoteConfigData instance;

    private boolean updateAvailable;
    private boolean maintenanceMode;
    private boolean csfToGaMigrationAvailable;
    private boolean disableApp;

    public static synchronized FirebaseRemoteConfigData getInstance() {
        // Method-level synchronization means concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new FirebaseRemoteConfigData();
        }
        return instance;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public boolean isMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(boolean maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public boolean isCsfToGaMigrationAvailable() {
        return csfToGaMigrationAvailable;
    }

    public void setCsfToGaMigrationAvailable(boolean csfToGaMigrationAvailable) {
        this.csfToGaMigrationAvailable = csfToGaMigrationAvailable;
    }

    public boolean isDisableApp() {
        return disableApp;
    }

    public void setDisableApp(boolean disableApp) {
        this.disableApp = disableApp;
    }
}
