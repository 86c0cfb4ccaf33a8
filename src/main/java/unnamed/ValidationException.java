package unnamed;

/**
 * It is an unchecked ServiceException2 subtype with no message and no cause.
 */
public class ValidationException extends ServiceException2 {}
