/*
 * Dagger factory that builds a RegistrationPresenter by handing the StrengthsRepository from
 * configProvider to DependencyModule.createRegistrationPresenter. get() forwards to
 * provideRegistrationPresenter, and the factory holds nothing besides the module and the provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationPresenterFactory
  implements Factory<RegistrationPresenter>
{
  private final DependencyModule module;
  /**
   * Supplies the StrengthsRepository passed to createRegistrationPresenter, not a configuration.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public RegistrationPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Static equivalent of the constructor; it creates a new factory on each call.
   */
  public static RegistrationPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new RegistrationPresenterFactory(module, configProvider);
  }
  
  /**
   * This yields a RegistrationPresenter from createRegistrationPresenter. Each call reads the
   * provider and the module again, and a null result fails the not-null check.
   */
  public RegistrationPresenter provideRegistrationPresenter()
  {
    return Preconditions.checkNotNull(module.createRegistrationPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public RegistrationPresenter get()
  {
    return provideRegistrationPresenter();
  }
}
