/*
 * Adapts DependencyModule.createUserAgreementPresenter to Dagger's Factory interface. The module
 * and three providers are fixed at construction, and get() delegates to
 * provideUserAgreementPresenter, which builds the presenter from them.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAgreementPresenterFactory
  implements Factory<UserAgreementPresenter>
{
  /**
   * None of these is checked for null here, so a null module or provider fails only when get() is
   * called.
   */
  private final DependencyModule module;
  private final Provider<ApiClient> apiProvider;
  private final Provider<StrengthsContext> contextProvider;
  private final Provider<ApiSession> apiSessionProvider;
  
  public UserAgreementPresenterFactory(DependencyModule module, Provider<ApiClient> apiProvider, Provider<StrengthsContext> contextProvider, Provider<ApiSession> apiSessionProvider)
  {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.apiSessionProvider = apiSessionProvider;
  }
  
  /**
   * A static entry point equal to the constructor; it adds no caching and no checks.
   */
  public static UserAgreementPresenterFactory create(DependencyModule module, Provider<ApiClient> apiProvider, Provider<StrengthsContext> contextProvider, Provider<ApiSession> apiSessionProvider)
  {
    return new UserAgreementPresenterFactory(module, apiProvider, contextProvider, apiSessionProvider);
  }
  
  /**
   * Every get() queries all three providers and calls the module; no instance is kept.
   */
  public UserAgreementPresenter provideUserAgreementPresenter()
  {
    // Arguments are evaluated left to right, so the ApiClient is fetched first, then the
    // StrengthsContext, then the ApiSession. A null result fails the not-null check.
    return Preconditions.checkNotNull(module.createUserAgreementPresenter(apiProvider.get(), contextProvider.get(), apiSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public UserAgreementPresenter get()
  {
    // Each call yields whatever the module returns, so two calls give two presenters unless the
    // module itself hands back a shared one.
    return provideUserAgreementPresenter();
  }
}
