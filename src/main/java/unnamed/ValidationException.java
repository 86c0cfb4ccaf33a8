package unnamed;

/**
 * It is an UncheckedServiceException subtype with no message and no cause.
 */
public class ValidationException extends UncheckedServiceException {}
