/*
 * Dagger factory for PurchaseManager: each get() takes one value from each of five providers and
 * passes them, in parameter order, to BillingModule.providePurchaseManager. Nothing is cached, so
 * every get() asks all five providers again and calls the module once more.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurchaseManagerFactory
  implements Factory<PurchaseManager>
{
  private final BillingModule module;
  private final Provider<BillingHelper> billingHelperProvider;
  private final Provider<ApiSession> apiSessionProvider;
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<StringArrayMap> stringArrayMapProvider;
  private final Provider<RemoteConfigManager> remoteConfigProvider;

  public PurchaseManagerFactory(BillingModule module, Provider<BillingHelper> billingHelperProvider, Provider<ApiSession> apiSessionProvider, Provider<ApiClient> apiClientProvider, Provider<StringArrayMap> stringArrayMapProvider, Provider<RemoteConfigManager> remoteConfigProvider)
  {
    this.module = module;
    this.billingHelperProvider = billingHelperProvider;
    this.apiSessionProvider = apiSessionProvider;
    this.apiClientProvider = apiClientProvider;
    this.stringArrayMapProvider = stringArrayMapProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same six arguments.
   */
  public static PurchaseManagerFactory create(BillingModule module, Provider<BillingHelper> billingHelperProvider, Provider<ApiSession> apiSessionProvider, Provider<ApiClient> apiClientProvider, Provider<StringArrayMap> stringArrayMapProvider, Provider<RemoteConfigManager> remoteConfigProvider)
  {
    return new PurchaseManagerFactory(module, billingHelperProvider, apiSessionProvider, apiClientProvider, stringArrayMapProvider, remoteConfigProvider);
  }

  @Override
  public PurchaseManager get()
  {
    // Java evaluates the provider calls left to right (billing helper, API session, API client,
    // string array map, remote config) before the module runs. A null from the module fails the
    // not-null check.
    return Preconditions.checkNotNull(module.providePurchaseManager(billingHelperProvider.get(), apiSessionProvider.get(), apiClientProvider.get(), stringArrayMapProvider.get(), remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
