// Stand-in for the result of Google Play in-app billing (billing side of the purchase screen).
package unnamed;

/**
 * A billing response code and its message; code 0 is success.
 */
public class IabResult {
    private final int code;
    private final String message;

    public IabResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (" + code + ")";
    }
}
