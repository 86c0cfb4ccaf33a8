/*
 * Declares a getter and setter pair for each of GeoLocation's five stored fields, all of them
 * Strings, including id and parentID.
 */
package unnamed;

/** The stored fields of GeoLocation, which its model and its proxy GeoLocationRealmProxy read and write. */
public interface GeoLocationRealmProxyInterface {
    String realmGet$abbv();

    void realmSet$abbv(String value);

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$isO3();

    void realmSet$isO3(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$parentID();

    void realmSet$parentID(String value);
}
