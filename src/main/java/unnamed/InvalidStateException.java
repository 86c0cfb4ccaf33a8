/*
 * IllegalStateException subtype with no members, told apart only by its type.
 */
package unnamed;

public class InvalidStateException extends IllegalStateException {}
