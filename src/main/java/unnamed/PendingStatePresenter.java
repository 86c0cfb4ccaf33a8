/*
 * Runs accept and decline requests for pending connections through the repository, in two modes.
 * The view-bound methods drive the inherited view: they hide progress on result, error and
 * completion, and call finishAccepted or finishDenied when a result arrives. The background
 * variants subscribe with callbacks that do nothing, so outcomes and errors go unreported. They
 * need no view, which fits NotificationActionService, where NotificationInjector places this
 * presenter as actionHandler.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.UserCommunityData;

import java.util.List;

import rx.Subscriber;

public class PendingStatePresenter extends BasePresenter<PendingStateView> {
    private StrengthsRepository strengthsRepository;

    public PendingStatePresenter(StrengthsRepository repository) {
        strengthsRepository = repository;
    }

    /**
     * Returns the repository's list directly, without subscribing.
     */
    public List<PendingConnectionsResponse> getPendingConnections() {
        return strengthsRepository.getPendingConnections();
    }

    /**
     * This calls the inherited view at once, so a view must be set before it runs. hideProgress
     * can be called twice per request: once after the result and again on completion.
     */
    public void acceptConnection(int userConnectionId) {
        view.showProgress(null);
        subscribe(strengthsRepository.acceptConnection(userConnectionId), new Subscriber() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
                view.hideProgress();
            }

            @Override
            public void onNext(Object userCommunityData) {
                handleResult((UserCommunityData) userCommunityData);
            }

            public void handleResult(UserCommunityData userCommunityData) {
                view.finishAccepted();
                view.hideProgress();
            }
        });
    }

    /**
     * Shows no progress before subscribing. The callbacks still call hideProgress on result, error
     * and completion.
     */
    public void declineConnection(int userConnectionId) {
        subscribe(strengthsRepository.rejectConnection(userConnectionId), new Subscriber() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
                view.hideProgress();
            }

            @Override
            public void onNext(Object userCommunityData) {
                handleResult((UserCommunityData) userCommunityData);
            }

            public void handleResult(UserCommunityData userCommunityData) {
                view.finishDenied();
                view.hideProgress();
            }
        });
    }

    /**
     * Fire-and-forget: the result is cast to UserCommunityData and then dropped, and errors are
     * swallowed.
     */
    public void acceptConnectionInBackground(int userConnectionId) {
        subscribe(strengthsRepository.acceptConnection(userConnectionId), new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object userCommunityData) {
                handleResult((UserCommunityData) userCommunityData);
            }

            public void handleResult(UserCommunityData userCommunityData) {
            }
        });
    }

    /**
     * Same pattern as acceptConnectionInBackground, but it calls rejectConnection.
     */
    public void declineConnectionInBackground(int userConnectionId) {
        subscribe(strengthsRepository.rejectConnection(userConnectionId), new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object userCommunityData) {
                handleResult((UserCommunityData) userCommunityData);
            }

            public void handleResult(UserCommunityData userCommunityData) {
            }
        });
    }
}
