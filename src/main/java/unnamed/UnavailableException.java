package unnamed;

/**
 * It is an unchecked ServiceException2 subtype that carries no message or cause.
 */
public class UnavailableException extends ServiceException2 {}
