package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory
  implements Factory<WaitingPresenter>
{
  private final DependencyModule module;
  private final Provider<StrengthsRepository> configProvider;
  
  public CacheFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static CacheFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new CacheFactory(module, configProvider);
  }
  
  /**
   * This yields a WaitingPresenter from createWaitingPresenter. The provider and the module are called on
   * every get(), and a null result fails the not-null check.
   */
  public WaitingPresenter provideCache()
  {
    return Preconditions.checkNotNull(module.createWaitingPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public WaitingPresenter get()
  {
    return provideCache();
  }
}
