/*
 * Supplies LoginPresenter instances for Dagger: get delegates to provideLoginPresenter, which
 * takes a StrengthsRepository from its provider and hands it to
 * DependencyModule.createLoginPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory
  implements Factory<LoginPresenter>
{
  private final DependencyModule module;
  /**
   * Read afresh on every get, so which repository instance arrives depends on this provider's own
   * scoping.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public LoginPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static LoginPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new LoginPresenterFactory(module, configProvider);
  }
  
  /**
   * Nothing is cached: each call reads the StrengthsRepository provider and asks the module again.
   * The result passes a not-null check, so this method is not meant to yield null.
   */
  public LoginPresenter provideLoginPresenter()
  {
    return Preconditions.checkNotNull(module.createLoginPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LoginPresenter get()
  {
    return provideLoginPresenter();
  }
}
