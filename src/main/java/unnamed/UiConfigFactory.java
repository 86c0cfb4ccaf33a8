package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiConfigFactory
  implements Factory<FirebaseRemoteConfig>
{
  private final AppModule module;

  public UiConfigFactory(AppModule module)
  {
    this.module = module;
  }

  public static UiConfigFactory create(AppModule module)
  {
    return new UiConfigFactory(module);
  }

  @Override
  public FirebaseRemoteConfig get()
  {
    return Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
