/*
 * Lists the application-wide events as four constants with no other members.
 */
package unnamed;

public enum AppEvent {
    PENDING_CONNECTION_POLL_EVENT,
    IN_DOWNTIME_MODE,
    REQUEST_CHANGED,
    LOGOUT,
}
