package unnamed;

/**
 * Sets the fragment's public apiSession field, replacing any earlier value.
 */
public final class FragmentPresenterInjector {

  public static void injectPresenter(final LoadingFragment activity, final ApiSession injected) {
    // Assign the provider instance to an injected field in your Fragment
    activity.apiSession = injected;
  }

}
