/*
 * Dagger factory with no providers: get() forwards to provideRealmConfiguration, which asks
 * NetworkModule for the configuration and fails the not-null check if it gets null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealmConfigurationFactory
  implements Factory<RealmConfiguration>
{
  /**
   * The only state; each configuration comes from a fresh call into this module.
   */
  private final NetworkModule module;
  
  public RealmConfigurationFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static RealmConfigurationFactory create(NetworkModule module)
  {
    return new RealmConfigurationFactory(module);
  }
  
  /**
   * Each get() reruns Realm.init and Realm.setDefaultConfiguration inside the module, because nothing is cached.
   */
  public RealmConfiguration provideRealmConfiguration()
  {
    return Preconditions.checkNotNull(module.provideRealmConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public RealmConfiguration get()
  {
    return provideRealmConfiguration();
  }
}
