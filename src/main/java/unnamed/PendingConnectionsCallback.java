/*
 * Adapts PendingConnectionsView calls to abstract handlers: list results go to onPollFinished,
 * errors to onError, and progress calls to the dialog methods. Subclasses implement only those.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;

import java.util.ArrayList;

/**
 * A poll's listener that has no screen: the poller's view calls reach it under these names.
 */
public abstract class PendingConnectionsCallback implements PendingConnectionsView {
    public abstract void showProgressDialog(String message);

    public abstract void hideProgressDialog();

    public abstract void serviceOffline();

    public abstract void serviceOnline();

    public abstract void onPollFinished(ArrayList<PendingConnectionsResponse> pendingConnections);

    public abstract void onError(ErrorResponse errorResponse);

    @Override
    public void showPendingConnections(ArrayList<PendingConnectionsResponse> pendingConnections) {
        // The list is passed on as given, without copying.
        onPollFinished(pendingConnections);
    }

    @Override
    public void showError(ErrorResponse error) {
        onError(error);
    }

    @Override
    public void showProgress(String message) {
        showProgressDialog(message);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Empty and loaded states are ignored; a subclass that needs them must override these.
     */
    @Override
    public void onEmptyState() {
    }

    @Override
    public void onDataLoaded() {
    }
}
