package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiSessionFactory
  implements Factory<ApiSession>
{
  private final NetworkModule module;
  private final Provider<cjm> httpClientProvider;
  
  public ApiSessionFactory(NetworkModule module, Provider<cjm> httpClientProvider)
  {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }
  
  public static ApiSessionFactory create(NetworkModule module, Provider<cjm> httpClientProvider)
  {
    return new ApiSessionFactory(module, httpClientProvider);
  }
  
  /**
   * createApiSession always returns a new ApiSession, so each get() yields a separate session
   * around whatever cjm the provider supplies.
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
