/*
 * Dagger factory that builds a ThemePresenter through DependencyModule.createThemePresenter,
 * passing it the repository from the injected provider. get() only delegates to provideProfile(),
 * so every injection builds a new presenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemePresenterFactory
  implements Factory<ThemePresenter>
{
  private final DependencyModule module;
  private final Provider<StrengthsRepository> configProvider;
  
  public ThemePresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Same as the constructor; neither argument is checked here, so a null fails only when get() is
   * called.
   */
  public static ThemePresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new ThemePresenterFactory(module, configProvider);
  }
  
  /**
   * Each call fetches a fresh value from the StrengthsRepository provider and calls the module
   * again; no instance is kept. A null from the module fails the not-null check.
   */
  public ThemePresenter provideProfile()
  {
    return Preconditions.checkNotNull(module.createThemePresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ThemePresenter get()
  {
    return provideProfile();
  }
}
