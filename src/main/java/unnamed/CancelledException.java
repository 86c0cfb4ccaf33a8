package unnamed;

/**
 * It is an UncheckedServiceException subtype, identified only by its type.
 */
public class CancelledException extends UncheckedServiceException {}
