package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallbacksFactory
  implements Factory<RemoteConfigManager>
{
  private final AppModule module;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public CallbacksFactory(AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider)
  {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static CallbacksFactory create(AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider)
  {
    return new CallbacksFactory(module, remoteConfigProvider);
  }

  @Override
  public RemoteConfigManager get()
  {
    return Preconditions.checkNotNull(module.provideRemoteConfigManager(remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
