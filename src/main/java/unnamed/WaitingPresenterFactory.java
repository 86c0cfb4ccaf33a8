/*
 * Dagger factory that builds a WaitingPresenter from a StrengthsRepository. Each get() asks
 * configProvider for a repository and passes it to the module's createWaitingPresenter, and
 * nothing is kept between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WaitingPresenterFactory
  implements Factory<WaitingPresenter>
{
  private final DependencyModule module;
  /**
   * Read only inside provideWaitingPresenter, so no repository is fetched while the factory is
   * being built.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public WaitingPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static WaitingPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new WaitingPresenterFactory(module, configProvider);
  }
  
  /**
   * This yields a WaitingPresenter from createWaitingPresenter. The provider and the module are called on
   * every get(), and a null result fails the not-null check.
   */
  public WaitingPresenter provideWaitingPresenter()
  {
    return Preconditions.checkNotNull(module.createWaitingPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public WaitingPresenter get()
  {
    return provideWaitingPresenter();
  }
}
