/*
 * Loading view that also receives the fetched list of pending connection responses.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;

import java.util.ArrayList;

public interface PendingConnectionsView extends LoadingView {
    void showPendingConnections(ArrayList<PendingConnectionsResponse> pendingConnections);
}
