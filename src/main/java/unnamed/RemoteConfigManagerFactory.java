/*
 * Dagger factory that builds a RemoteConfigManager by first resolving FirebaseRemoteConfig from
 * the injected provider, then passing it to AppModule.provideRemoteConfigManager. Each get repeats
 * both steps, so whether instances are shared depends on the provider and the module. A null
 * manager throws rather than being returned.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigManagerFactory
  implements Factory<RemoteConfigManager>
{
  private final AppModule module;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigManagerFactory(AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider)
  {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigManagerFactory create(AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider)
  {
    return new RemoteConfigManagerFactory(module, remoteConfigProvider);
  }

  @Override
  public RemoteConfigManager get()
  {
    return Preconditions.checkNotNull(module.provideRemoteConfigManager(remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
