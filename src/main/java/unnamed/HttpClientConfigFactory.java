package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientConfigFactory
  implements Factory<cjp>
{
  private final NetworkModule module;
  
  public HttpClientConfigFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static HttpClientConfigFactory create(NetworkModule module)
  {
    return new HttpClientConfigFactory(module);
  }
  
  /**
   * Each get() reruns cjm.p and cjm.d inside the module, because nothing is cached.
   */
  public cjp provideHttpClientConfig()
  {
    return Preconditions.checkNotNull(module.provideHttpClientConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public cjp get()
  {
    return provideHttpClientConfig();
  }
}
