package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpClientFactory
  implements Factory<Realm>
{
  private final NetworkModule module;
  private final Provider<RealmConfiguration> configProvider;
  
  public HttpClientFactory(NetworkModule module, Provider<RealmConfiguration> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static HttpClientFactory create(NetworkModule module, Provider<RealmConfiguration> configProvider)
  {
    return new HttpClientFactory(module, configProvider);
  }
  
  /**
   * createHttpClient returns null after any exception it catches. A failed creation therefore
   * surfaces at this not-null check with its message.
   */
  public Realm provideHttpClient()
  {
    return Preconditions.checkNotNull(module.createHttpClient(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Realm get()
  {
    return provideHttpClient();
  }
}
