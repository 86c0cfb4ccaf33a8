/*
 * Memberless UncheckedServiceException subtype, distinguished from its siblings only by its type.
 */
package unnamed;

public class UnknownServiceException extends UncheckedServiceException {}
