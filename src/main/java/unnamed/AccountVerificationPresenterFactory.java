/*
 * Dagger factory for AccountVerificationPresenter. It keeps the module and the repository provider
 * given at construction, and get builds a new presenter on every call, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountVerificationPresenterFactory
  implements Factory<AccountVerificationPresenter>
{
  private final DependencyModule module;
  /**
   * Supplies the StrengthsRepository that is passed to the module on each call.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public AccountVerificationPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static AccountVerificationPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new AccountVerificationPresenterFactory(module, configProvider);
  }
  
  /**
   * This yields an AccountVerificationPresenter from createVerificationPresenter. Each call reads
   * the repository provider and the module again, and a null result fails the not-null check.
   */
  public AccountVerificationPresenter provideAccountVerificationPresenter()
  {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.createVerificationPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public AccountVerificationPresenter get()
  {
    return provideAccountVerificationPresenter();
  }
}
