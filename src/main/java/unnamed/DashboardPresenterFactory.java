/*
 * Supplies DashboardPresenter instances by passing a StrengthsRepository and a PurchaseManager
 * from their providers to DependencyModule.createDashboardPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a DashboardPresenter through DependencyModule. This factory does not cache: each get()
 * builds a new presenter. AppComponentImpl wraps it in DoubleCheck so that only one presenter is
 * built per component.
 */
public final class DashboardPresenterFactory implements Factory<DashboardPresenter> {
  private final DependencyModule module;

  /**
   * Source of the StrengthsRepository, read afresh for every presenter, so its own scoping decides
   * whether presenters share a repository.
   */
  private final Provider<StrengthsRepository> configProvider;

  /**
   * Source of the PurchaseManager, read the same way.
   */
  private final Provider<PurchaseManager> purchaseManager;

  /**
   * Delegates, so get() and provideDashboardPresenter behave the same.
   */
  @Override
  public DashboardPresenter get() {
    return provideDashboardPresenter();
  }

  public DashboardPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider, Provider<PurchaseManager> purchaseManager) {
    this.module = module;
    this.configProvider = configProvider;
    this.purchaseManager = purchaseManager;
  }

  /**
   * Both providers are read on each call. A null result from the module throws
   * NullPointerException with this message instead of being handed to the caller.
   */
  public DashboardPresenter provideDashboardPresenter() {
    return Preconditions.checkNotNull(module.createDashboardPresenter(configProvider.get(), purchaseManager.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only forwards to the constructor; nothing is built until get() runs.
   */
  public static DashboardPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider, Provider<PurchaseManager> purchaseManager) {
    return new DashboardPresenterFactory(module, configProvider, purchaseManager);
  }
}
