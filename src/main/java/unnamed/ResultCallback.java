/*
 * Callback with two outcomes, success or error, and no payload.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess();

    void onError();
}
