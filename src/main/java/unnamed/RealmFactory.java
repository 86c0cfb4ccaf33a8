/*
 * Dagger factory that opens a Realm: get() forwards to provideRealm, which fetches a
 * RealmConfiguration from configProvider and passes it to NetworkModule.createRealm.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RealmFactory
  implements Factory<Realm>
{
  private final NetworkModule module;
  /**
   * Read on every provideRealm call, before the module opens the Realm, so the work behind the
   * configuration provider repeats each time.
   */
  private final Provider<RealmConfiguration> configProvider;
  
  public RealmFactory(NetworkModule module, Provider<RealmConfiguration> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static RealmFactory create(NetworkModule module, Provider<RealmConfiguration> configProvider)
  {
    return new RealmFactory(module, configProvider);
  }
  
  /**
   * createRealm returns null after any exception it catches. A failed creation therefore
   * surfaces at this not-null check with its message.
   */
  public Realm provideRealm()
  {
    return Preconditions.checkNotNull(module.createRealm(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Realm get()
  {
    return provideRealm();
  }
}
