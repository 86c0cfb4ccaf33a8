/*
 * Dagger factory that supplies FirebaseRemoteConfig by calling AppModule.provideRemoteConfig on
 * each get; a null result throws instead of being injected.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory
  implements Factory<FirebaseRemoteConfig>
{
  private final AppModule module;

  public RemoteConfigFactory(AppModule module)
  {
    this.module = module;
  }

  public static RemoteConfigFactory create(AppModule module)
  {
    return new RemoteConfigFactory(module);
  }

  @Override
  public FirebaseRemoteConfig get()
  {
    return Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
