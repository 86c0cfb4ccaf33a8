package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiSessionFactory
  implements Factory<ApiSession>
{
  private final NetworkModule module;
  private final Provider<Realm> realmProvider;
  
  public ApiSessionFactory(NetworkModule module, Provider<Realm> realmProvider)
  {
    this.module = module;
    this.realmProvider = realmProvider;
  }
  
  public static ApiSessionFactory create(NetworkModule module, Provider<Realm> realmProvider)
  {
    return new ApiSessionFactory(module, realmProvider);
  }
  
  /**
   * createApiSession always returns a new ApiSession, so each get() yields a separate session
   * around whatever Realm the provider supplies.
   */
  public ApiSession provideApiSession()
  {
    return Preconditions.checkNotNull(module.createApiSession(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ApiSession get()
  {
    return provideApiSession();
  }
}
