/*
 * Callback contract for acting on one pending connection by its id.
 */
package unnamed;

public interface PendingConnectionListener {
    void acceptConnection(int userConnectionId);

    void declineConnection(int userConnectionId);
}
