/*
 * Checked exception carrying an IabResult. Constructors build one from a response code and
 * message, optionally with a cause, and its message comes from that result.
 */
package unnamed;

public class ServiceException extends Exception {
    private final IabResult error;
    public ServiceException(IabResult error){this(error, null);}
    public ServiceException(int responseCode, String message){ this(new IabResult(responseCode, message));}


    private ServiceException(IabResult error, Exception exception){
      super(error.getMessage(),exception);
        this.error = error;
    }
    public ServiceException(int responseCode, String message, Exception exception){ this(new IabResult(responseCode, message),exception);}

    public IabResult getError(){
        return error;
    }
}
