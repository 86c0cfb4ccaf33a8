/*
 * Pairs a realmGet$ and a realmSet$ method for each of nine stored fields; errorCode and
 * isUserAgreementSigned are primitives and so can never read as null, unlike the seven string
 * fields.
 */
package unnamed;

/** The stored fields of AuthResponse, which the model and its proxy read and write. */
public interface AuthResponseRealmInterface {
    String realmGet$userName();

    void realmSet$userName(String value);

    String realmGet$token();

    void realmSet$token(String value);

    String realmGet$token_type();

    void realmSet$token_type(String value);

    String realmGet$expires_in();

    void realmSet$expires_in(String value);

    String realmGet$issued();

    void realmSet$issued(String value);

    String realmGet$expires();

    void realmSet$expires(String value);

    int realmGet$errorCode();

    void realmSet$errorCode(int value);

    String realmGet$errorMessage();

    void realmSet$errorMessage(String value);

    boolean realmGet$isUserAgreementSigned();

    void realmSet$isUserAgreementSigned(boolean value);
}
