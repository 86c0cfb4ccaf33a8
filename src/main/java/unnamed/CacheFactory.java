package unnamed;

import unnamed.Factory;
import unnamed.Preconditions;
import javax.inject.Provider;

public final class CacheFactory
  implements Factory<Cache>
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
   * This yields a Cache from createWaitingPresenter. The provider and the module are called on
   * every get(), and a null result fails the not-null check.
   */
  public Cache provideCache()
  {
    return Preconditions.checkNotNull(module.createWaitingPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Cache get()
  {
    return provideCache();
  }
}
