/*
 * Dagger factory whose get() delegates to the module for an ApiClient. With the module shown, each
 * call builds a new client on the module's shared base URL. A null from the module makes
 * checkNotNull throw.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalystApiFactory
  implements Factory<ApiClient>
{
  private final NetworkModule module;
  
  public CatalystApiFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static CatalystApiFactory create(NetworkModule module)
  {
    return new CatalystApiFactory(module);
  }
  
  public ApiClient provideCatalystApi()
  {
    return Preconditions.checkNotNull(module.provideCatalystApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ApiClient get()
  {
    return provideCatalystApi();
  }
}
