/*
 * Declares a realmGet$ and realmSet$ pair for each of six fields. Three are String names and three
 * are ints: id, plus the UTC offset split into an hour part and a minute part. Nothing here limits
 * the values.
 */
package unnamed;

/** The stored fields of Timezone, which its model and its proxy TimezoneRealmProxy read and write. */
public interface TimezoneRealmProxyInterface {
    String realmGet$abbreviation();

    void realmSet$abbreviation(String value);

    String realmGet$codeName();

    void realmSet$codeName(String value);

    String realmGet$displayName();

    void realmSet$displayName(String value);

    int realmGet$id();

    void realmSet$id(int value);

    int realmGet$utcHourOffset();

    void realmSet$utcHourOffset(int value);

    int realmGet$utcMinuteOffset();

    void realmSet$utcMinuteOffset(int value);
}
