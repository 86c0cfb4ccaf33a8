/*
 * Package-private abstract RuntimeException base for the unchecked service exception types.
 */
package unnamed;

abstract class UncheckedServiceException extends RuntimeException {}
