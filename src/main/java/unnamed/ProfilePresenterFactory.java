/*
 * Dagger factory that builds a ProfilePresenter by passing the StrengthsRepository from
 * configProvider to DependencyModule.createProfilePresenter. get() only forwards to provideReport,
 * and nothing in this class keeps a presenter it has created.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilePresenterFactory
  implements Factory<ProfilePresenter>
{
  private final DependencyModule module;
  /**
   * Despite its name, it supplies the StrengthsRepository, not a configuration object.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public ProfilePresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static ProfilePresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new ProfilePresenterFactory(module, configProvider);
  }
  
  /**
   * This yields a ProfilePresenter built by createProfilePresenter. The repository provider and
   * the module are called on every get(), and a null result fails the not-null check.
   */
  public ProfilePresenter provideReport()
  {
    return Preconditions.checkNotNull(module.createProfilePresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ProfilePresenter get()
  {
    return provideReport();
  }
}
