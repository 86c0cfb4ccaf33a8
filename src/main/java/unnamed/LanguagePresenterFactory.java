/*
 * Dagger factory that builds a LanguagePresenter by passing an ApiClient and an ApiSession from
 * their providers to DependencyModule.createLanguagePresenter; get delegates to
 * provideLanguagePresenter, so each get asks the module afresh.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguagePresenterFactory
  implements Factory<LanguagePresenter>
{
  private final DependencyModule module;
  private final Provider<ApiClient> apiProvider;
  private final Provider<ApiSession> apiSessionProvider;
  
  public LanguagePresenterFactory(DependencyModule module, Provider<ApiClient> apiProvider, Provider<ApiSession> apiSessionProvider)
  {
    this.module = module;
    this.apiProvider = apiProvider;
    this.apiSessionProvider = apiSessionProvider;
  }
  
  /**
   * Static creator equivalent to the constructor; all three arguments are stored as given, without
   * null checks.
   */
  public static LanguagePresenterFactory create(DependencyModule module, Provider<ApiClient> apiProvider, Provider<ApiSession> apiSessionProvider)
  {
    return new LanguagePresenterFactory(module, apiProvider, apiSessionProvider);
  }
  
  /**
   * Nothing is cached, so both providers and the module run on every get(). Arguments are
   * evaluated left to right: the ApiClient is fetched before the ApiSession. A null result fails
   * the not-null check.
   */
  public LanguagePresenter provideLanguagePresenter()
  {
    return Preconditions.checkNotNull(module.createLanguagePresenter(apiProvider.get(), apiSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LanguagePresenter get()
  {
    return provideLanguagePresenter();
  }
}
