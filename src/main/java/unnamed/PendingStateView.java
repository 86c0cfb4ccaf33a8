package unnamed;

/**
 * Loading view told when an accept or a decline has succeeded.
 */
public interface PendingStateView extends LoadingView {
    void finishAccepted();

    void finishDenied();
}
