package unnamed;

/**
 * It is an unchecked ServiceException2 subtype, identified only by its type.
 */
public class CancelledException extends ServiceException2 {}
