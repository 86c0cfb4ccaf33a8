/*
 * Asks the repository for community data and turns its answer into view calls through an untyped
 * subscriber: progress first, then either the community screen or a reported error.
 */
package unnamed;

import android.util.Log;

import com.melvavik.strengthsfinder.models.UserCommunityData;

import rx.Subscriber;

/**
 * Loads community data and drives the progress and error state of a CommunityView.
 */
public class CommunityPresenter extends BasePresenter<CommunityView> {
    private final StrengthsRepository strengthsRepository;

    public CommunityPresenter(StrengthsRepository repository) {
        strengthsRepository = repository;
    }

    /**
     * forceLoad is passed to fetchUserCommunityData unchanged; whether a cached answer is used is
     * decided there.
     */
    public void loadCommunityData(boolean forceLoad) {
        // Progress is shown before subscribing and hidden in onNext or onError. onCompleted only
        // logs.
        view.showProgress(null);
        subscribe(strengthsRepository.fetchUserCommunityData(forceLoad), new Subscriber() {
            @Override
            public void onCompleted() {
                Log.d("onCompleted", "onCompleted() called");
            }

            @Override
            public void onError(Throwable e) {
                // The throwable goes through ErrorHandler.report before the view shows it, and
                // progress is hidden only after the error is shown.
                view.showError(ErrorHandler.report(e));
                view.hideProgress();
            }

            @Override
            public void onNext(Object userCommunityData) {
                // Any item that is not UserCommunityData throws ClassCastException here.
                handleUserCommunityData((UserCommunityData) userCommunityData);
            }

            public void handleUserCommunityData(UserCommunityData userCommunityData) {
                // The data item itself is not handed on; the view is only told to show its
                // community screen.
                view.showCommunityData();
                view.hideProgress();
            }
        });
    }
}
