/*
 * Declares getter and setter pairs for three strings (email, firstName, lastName) and two ints
 * (userConnectionId, userId), with no state or implementation of its own.
 */
package unnamed;

/** The stored fields of PendingConnectionsResponse, which its model and its proxy PendingConnectionsResponseRealmProxy read and write. */
public interface PendingConnectionsResponseRealmProxyInterface {
    String realmGet$email();

    void realmSet$email(String value);

    String realmGet$firstName();

    void realmSet$firstName(String value);

    String realmGet$lastName();

    void realmSet$lastName(String value);

    int realmGet$userConnectionId();

    void realmSet$userConnectionId(int value);

    int realmGet$userId();

    void realmSet$userId(int value);
}
