package unnamed;

/**
 * This is unchecked, so it can be thrown without a throws clause.
 */
public class AppException2 extends RuntimeException
{
  public AppException2() {}
}
