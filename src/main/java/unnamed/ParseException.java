/*
 * Unchecked service exception subtype with no members, identified by type alone.
 */
package unnamed;

public class ParseException extends UncheckedServiceException {}
