/*
 * An unchecked exception with no message and no cause, since the only constructor takes no
 * arguments.
 */
package unnamed;

/**
 * This is unchecked, so it can be thrown without a throws clause.
 */
public class UncheckedAppException extends RuntimeException
{
  public UncheckedAppException() {}
}
