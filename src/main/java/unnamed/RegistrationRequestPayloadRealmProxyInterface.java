/*
 * Declares the accessors that a stored registration payload exposes, one getter and setter per
 * field, so that code holding only this interface can read and write every field the same way
 * whether the object is plain or backed by a stored row.
 */
package unnamed;

/**
 * One realmGet$/realmSet$ pair per stored field. userId, status, siteTermsId and
 * isUserAgreementAccepted are primitives and so can never carry null, while the String fields can.
 */
public interface RegistrationRequestPayloadRealmProxyInterface {
    /**
     * Each setter takes the exact type its getter returns, so a value read from one implementation
     * can be passed straight into another's setter when copying field by field.
     */
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    public int realmGet$siteTermsId();
    public void realmSet$siteTermsId(int value);
    public boolean realmGet$isUserAgreementAccepted();
    public void realmSet$isUserAgreementAccepted(boolean value);
    public String realmGet$signInUrl();
    public void realmSet$signInUrl(String value);
    public String realmGet$resendVerificationUrl();
    public void realmSet$resendVerificationUrl(String value);
    public String realmGet$verificationUrl();
    public void realmSet$verificationUrl(String value);
}
