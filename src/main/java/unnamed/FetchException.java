package unnamed;

/**
 * The remote config could not be fetched.
 */
public class FetchException extends Exception {
}
