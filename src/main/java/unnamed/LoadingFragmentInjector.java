/*
 * Writes a given ApiSession into a LoadingFragment's field; nothing is checked, so null is stored
 * as is.
 */
package unnamed;

/**
 * Sets the fragment's public apiSession field, replacing any earlier value.
 */
public final class LoadingFragmentInjector {

  public static void injectApiSession(final LoadingFragment fragment, final ApiSession injected) {
    // Assign the provider instance to an injected field in your Fragment
    fragment.apiSession = injected;
  }

}
