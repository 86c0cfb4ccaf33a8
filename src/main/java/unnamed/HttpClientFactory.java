package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpClientFactory
  implements Factory<cjm>
{
  private final NetworkModule module;
  private final Provider<cjp> configProvider;
  
  public HttpClientFactory(NetworkModule module, Provider<cjp> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static HttpClientFactory create(NetworkModule module, Provider<cjp> configProvider)
  {
    return new HttpClientFactory(module, configProvider);
  }
  
  /**
   * createHttpClient returns null after any exception it catches. A failed creation therefore
   * surfaces at this not-null check with its message.
   */
  public cjm provideHttpClient()
  {
    return Preconditions.checkNotNull(module.createHttpClient(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public cjm get()
  {
    return provideHttpClient();
  }
}
