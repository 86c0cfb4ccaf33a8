package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiSessionFactory
  implements Factory<ApiSession>
{
  private final NetworkModule module;
  private final Provider<Realm> httpClientProvider;
  
  public ApiSessionFactory(NetworkModule module, Provider<Realm> httpClientProvider)
  {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }
  
  public static ApiSessionFactory create(NetworkModule module, Provider<Realm> httpClientProvider)
  {
    return new ApiSessionFactory(module, httpClientProvider);
  }
  
  /**
   * createApiSession always returns a new ApiSession, so each get() yields a separate session
   * around whatever Realm the provider supplies.
   */
  public ApiSession provideApiSession()
  {
    return Preconditions.checkNotNull(module.createApiSession(httpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ApiSession get()
  {
    return provideApiSession();
  }
}
