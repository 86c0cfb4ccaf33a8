/*
 * Memberless UncheckedServiceException subtype, so handlers can only tell it apart by type.
 */
package unnamed;

public class AuthException extends UncheckedServiceException {}
