/*
 * Declares accessor pairs for two String fields and one int field, order, which unlike the strings
 * cannot hold null.
 */
package unnamed;

/** The stored fields of InsightList, which its model and its proxy InsightListRealmProxy read and write. */
public interface InsightListRealmProxyInterface {
    String realmGet$leader();

    void realmSet$leader(String value);

    int realmGet$order();

    void realmSet$order(int value);

    String realmGet$text();

    void realmSet$text(String value);
}
