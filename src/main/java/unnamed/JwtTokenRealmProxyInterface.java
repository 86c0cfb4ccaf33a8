/*
 * Declares a getter and setter pair for each of JwtToken's eleven stored fields, nine of them
 * Strings.
 */
package unnamed;

/** The stored fields of JwtToken, which its model and its proxy JwtTokenRealmProxy read and write. */
public interface JwtTokenRealmProxyInterface {
    String realmGet$aid();

    void realmSet$aid(String value);

    String realmGet$aud();

    void realmSet$aud(String value);

    /**
     * exp and nbf are the only primitive fields; as longs they always hold a number and, unlike
     * the String fields, cannot be null.
     */
    long realmGet$exp();

    void realmSet$exp(long value);

    /**
     * isMobile is held as a String, not a boolean.
     */
    String realmGet$isMobile();

    void realmSet$isMobile(String value);

    String realmGet$iss();

    void realmSet$iss(String value);

    String realmGet$issueTime();

    void realmSet$issueTime(String value);

    String realmGet$nameid();

    void realmSet$nameid(String value);

    long realmGet$nbf();

    void realmSet$nbf(long value);

    String realmGet$originatorUserId();

    void realmSet$originatorUserId(String value);

    String realmGet$role();

    void realmSet$role(String value);

    String realmGet$unique_name();

    void realmSet$unique_name(String value);
}
