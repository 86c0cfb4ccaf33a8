/*
 * Fetches pending connections from the repository and forwards either the result or the reported
 * error to the given view.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;

import rx.Subscriber;

import java.util.ArrayList;

public class PendingConnectionsPoller extends BasePresenter {
    private StrengthsRepository strengthsRepository;

    public PendingConnectionsPoller(StrengthsRepository repository) {
        strengthsRepository = repository;
    }

    /**
     * The view is attached before subscribing. Each emitted item is cast to ArrayList and shown,
     * completion does nothing, and errors pass through ErrorHandler.report before showError.
     */
    public void poll(final PendingConnectionsView pendingConnectionsView) {
        attachView(pendingConnectionsView);
        subscribe(strengthsRepository.fetchPendingConnections(), new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                pendingConnectionsView.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(Object pendingConnectionsResponse) {
                handleResponse((ArrayList) pendingConnectionsResponse);
            }

            public void handleResponse(ArrayList<PendingConnectionsResponse> pendingConnectionsResponses) {
                pendingConnectionsView.showPendingConnections(pendingConnectionsResponses);
            }
        });
    }
}
