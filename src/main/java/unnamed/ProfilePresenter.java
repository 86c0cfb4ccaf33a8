/*
 * Backs the profile screens with three repository calls, each subscribed through the base
 * presenter: loading the user's info, loading the states of a chosen country, and saving edited
 * info. Loading and saving show progress and hide it on a result or on error. The location lookup
 * shows no progress and only reports errors. onProfileSaved detaches the view, so later results
 * are not delivered to it.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.util.ArrayList;

import rx.Observer;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    private final StrengthsRepository repository;
    public ProfilePresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public void loadUserInfo(){
        view.showProgress("Downloading");

        subscribe(repository.fetchUserInfo(), new Observer<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
                view.hideProgress();
            }

            @Override
            public void onNext(UserInfo userInfo) {
                handleUserInfo(userInfo);
            }

            private void handleUserInfo(UserInfo userInfo) {
                view.showUserInfo(userInfo);
                view.hideProgress();
            }
        });
    }

    public void loadLocations(GeoLocation country){
        // The country's states arrive as one list and go to the view unchanged. Errors go to
        // showError, with no progress to hide.
        subscribe(repository.fetchStates(country), new Observer<ArrayList<GeoLocation>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(ArrayList<GeoLocation> populatedLocations) {
                handleLocations(populatedLocations);
            }

            private void handleLocations(ArrayList<GeoLocation> populatedLocations) {
                view.showLocations(populatedLocations);
            }
        });
    }

    public void saveUserInfo(UserInfo userInfo){
        view.showProgress(null);

        subscribe(repository.updateUserInfo(userInfo), new Observer<UserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // Progress is already hidden at this point. As in the login flow, an AppException
                // becomes onDataLoaded instead of an error message.
                if ( e instanceof AppException) {

                    view.onDataLoaded();
                    return;
                }
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(UserInfo userInfo) {
                handleSaved(userInfo);
            }

            private void handleSaved(UserInfo userInfo) {
                // onProfileUpdated fires before the progress is hidden, and the view is not given
                // the saved UserInfo.
                view.onProfileUpdated();
                view.hideProgress();
            }
        });
    }

    /**
     * The edit screen is done with the presenter; the overview attaches it again to reload.
     */
    public void onProfileSaved() {
        detachView();
    }
}
