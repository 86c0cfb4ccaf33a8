package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientConfigFactory
  implements Factory<RealmConfiguration>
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
   * Each get() reruns Realm.init and Realm.setDefaultConfiguration inside the module, because nothing is cached.
   */
  public RealmConfiguration provideHttpClientConfig()
  {
    return Preconditions.checkNotNull(module.provideHttpClientConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public RealmConfiguration get()
  {
    return provideHttpClientConfig();
  }
}
