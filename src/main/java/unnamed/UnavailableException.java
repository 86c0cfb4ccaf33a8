package unnamed;

/**
 * It is an UncheckedServiceException subtype that carries no message or cause.
 */
public class UnavailableException extends UncheckedServiceException {}
