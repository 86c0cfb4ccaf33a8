package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceFactory
  implements Factory<AccountVerificationPresenter>
{
  private final DependencyModule module;
  private final Provider<StrengthsRepository> configProvider;
  
  public DeviceFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static DeviceFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new DeviceFactory(module, configProvider);
  }
  
  /**
   * This yields an AccountVerificationPresenter from createVerificationPresenter. Each call reads
   * the repository provider and the module again, and a null result fails the not-null check.
   */
  public AccountVerificationPresenter provideDevice()
  {
    return Preconditions.checkNotNull(module.createVerificationPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AccountVerificationPresenter get()
  {
    return provideDevice();
  }
}
