/*
 * Unchecked service exception that keeps the wrapped error in its own field, not passed to super
 * as the cause.
 */
package unnamed;

public class IabException extends UncheckedServiceException
{
  private final Throwable iabError;
  
  public IabException(Throwable iabError)
  {
    this.iabError = iabError;
  }
  
  public Throwable getIabError()
  {
    return iabError;
  }
}
