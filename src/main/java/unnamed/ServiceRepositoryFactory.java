package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceRepositoryFactory
  implements Factory<LoginPresenter>
{
  private final DependencyModule module;
  private final Provider<StrengthsRepository> configProvider;
  
  public ServiceRepositoryFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static ServiceRepositoryFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new ServiceRepositoryFactory(module, configProvider);
  }
  
  /**
   * Nothing is cached: each call reads the StrengthsRepository provider and asks the module again.
   * The result passes a not-null check, so this method is not meant to yield null.
   */
  public LoginPresenter provideRepository()
  {
    return Preconditions.checkNotNull(module.createLoginHelper(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public LoginPresenter get()
  {
    return provideRepository();
  }
}
