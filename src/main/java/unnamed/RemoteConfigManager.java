/*
 * Fetches remote configuration flags through Firebase and exposes them as a single-item
 * Observable. A successful fetch copies four flags into the shared config data object and stores
 * two of them through Navigator. It also clears the stale marker in default preferences. Any
 * failure yields the same object with all four flags false instead of an error. Work and delivery
 * both run on the IO scheduler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.melvavik.strengthsfinder.models.FirebaseRemoteConfigData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RemoteConfigManager {



    private FirebaseRemoteConfig configClient;
    private Context context;


    public RemoteConfigManager(FirebaseRemoteConfig configClient , Context context) {
        this.configClient = configClient;
        this.context = context;

    }


    public Observable<FirebaseRemoteConfigData> fetchConfig() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean stale = preferences.getBoolean("CONFIG_STALE", false);
        // Read once when fetchConfig is called, not per subscription. A stale marker forces a
        // fresh fetch with expiration 0; otherwise cached values up to 720000 seconds old are
        // reused.
        final int expiration = !stale ? 720000 : 0;

        return Observable.create(
                (Action1<Emitter<FirebaseRemoteConfigData>>) subscriber -> configClient.fetch(expiration).addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.isComplete()) {
                        // Activation makes the fetched values the ones getBoolean reads; without
                        // it the flags would come from the previously active set.
                        configClient.activateFetched();
                        FirebaseRemoteConfigData remoteConfig = FirebaseRemoteConfigData.getInstance();
                        remoteConfig.setUpdateAvailable(configClient.getBoolean("update_available"));
                        remoteConfig.setMaintenanceMode(configClient.getBoolean("maintenance_mode"));
                        remoteConfig.setCsfToGaMigrationAvailable(configClient.getBoolean("transfer_to_GA"));
                        remoteConfig.setDisableApp(configClient.getBoolean("disable_app"));

                        Navigator.setShowMigrationMessage(context, remoteConfig.isCsfToGaMigrationAvailable());
                        Navigator.setDisableCsfApp(context, remoteConfig.isDisableApp());
                        Log.i("FirebaseManager", "onComplete: setMaintenance_mode = " + remoteConfig.isMaintenanceMode());


                        // Resetting the marker means later calls go back to the long cache window
                        // until something marks the config stale again.
                        preferences.edit().putBoolean("CONFIG_STALE", false).apply();
                        subscriber.onNext(remoteConfig);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new FetchException());
                    }
                }), Emitter.BackpressureMode.LATEST)
                .onErrorReturn(throwable -> {
                    Log.d("FirebaseManager", "call() called with: throwable = [" + throwable + "]");
                    FirebaseRemoteConfigData remoteConfig = FirebaseRemoteConfigData.getInstance();
                    remoteConfig.setUpdateAvailable(false);
                    remoteConfig.setMaintenanceMode(false);
                    remoteConfig.setCsfToGaMigrationAvailable(false);
                    remoteConfig.setDisableApp(false);
                    return remoteConfig;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

    }


}
