/*
 * Dagger factory that builds a ProfileIntroPresenter from a DependencyModule and three providers.
 * create and the constructor only store their arguments. get delegates to
 * provideProfileIntroPresenter, which fetches an ApiClient, a StrengthsContext and an ApiSession
 * and passes them to module.createProfileIntroPresenter. Each presenter therefore comes straight
 * from the module, built from whatever the providers return at that moment.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileIntroPresenterFactory
  implements Factory<ProfileIntroPresenter>
{
  private final DependencyModule module;
  private final Provider<ApiClient> apiProvider;
  private final Provider<StrengthsContext> contextProvider;
  private final Provider<ApiSession> apiSessionProvider;
  
  public ProfileIntroPresenterFactory(DependencyModule module, Provider<ApiClient> apiProvider, Provider<StrengthsContext> contextProvider, Provider<ApiSession> apiSessionProvider)
  {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.apiSessionProvider = apiSessionProvider;
  }
  
  /**
   * Static entry point equivalent to the constructor; none of its arguments are checked.
   */
  public static ProfileIntroPresenterFactory create(DependencyModule module, Provider<ApiClient> apiProvider, Provider<StrengthsContext> contextProvider, Provider<ApiSession> apiSessionProvider)
  {
    return new ProfileIntroPresenterFactory(module, apiProvider, contextProvider, apiSessionProvider);
  }
  
  /**
   * Nothing is cached here; every call queries all three providers and the module.
   */
  public ProfileIntroPresenter provideProfileIntroPresenter()
  {
    // Java evaluates arguments left to right, so the ApiClient is fetched before the
    // StrengthsContext, and that before the ApiSession. A null result fails the not-null check.
    return Preconditions.checkNotNull(module.createProfileIntroPresenter(apiProvider.get(), contextProvider.get(), apiSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Provider entry point; it adds nothing over provideProfileIntroPresenter, so the same null
   * check applies.
   */
  @Override
  public ProfileIntroPresenter get()
  {
    return provideProfileIntroPresenter();
  }
}
