/*
 * AuthException subtype, so handlers catching AuthException also catch this.
 */
package unnamed;

public class SessionExpiredException extends AuthException {}
