/*
 * Decides whether the app is in maintenance. checkMaintenanceMode shows a translated wait message,
 * fetches remote config through the base presenter and shows either the maintenance screen or the
 * normal content, based on the fetched flag. A fetch error reports the error and hides the
 * progress without choosing either screen.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.FirebaseRemoteConfigData;

import java.util.concurrent.TimeUnit;

import rx.Observer;

public class MaintenancePresenter extends BasePresenter<MaintenanceView> {

    private RemoteConfigManager remoteConfig;

    public MaintenancePresenter(RemoteConfigManager remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public void checkMaintenanceMode(){
        view.showProgress(LocalStrings.getInstance().translate("ERRORHANDLING_WAIT"));

        // The timeout turns a fetch that takes longer than two seconds into a TimeoutException,
        // which onError reports like any other failure.
        subscribe(remoteConfig.fetchConfig().timeout(2L, TimeUnit.SECONDS), new Observer<FirebaseRemoteConfigData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
                view.hideProgress();
            }

            @Override
            public void onNext(FirebaseRemoteConfigData data) {
                onConfigFetched(data);
            }

            private void onConfigFetched(FirebaseRemoteConfigData data) {
                if (data.isMaintenanceMode()){
                    view.showMaintenance();
                }else{
                    view.showContent();
                }

                view.hideProgress();
            }
        });
    }

}
