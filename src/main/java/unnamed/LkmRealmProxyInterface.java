/*
 * Pairs a getter and a setter for each of seven fields, six strings and the int id, so code can
 * read and write them without knowing the concrete class.
 */
package unnamed;

/** The stored fields of LKM, which its model and its proxy LkmRealmProxy read and write. */
public interface LkmRealmProxyInterface {
    String realmGet$content();

    void realmSet$content(String value);

    String realmGet$heading();

    void realmSet$heading(String value);

    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$key();

    void realmSet$key(String value);

    String realmGet$languageCode();

    void realmSet$languageCode(String value);

    String realmGet$spaceCodeName();

    void realmSet$spaceCodeName(String value);

    String realmGet$variant();

    void realmSet$variant(String value);
}
