/*
 * Supplies a BillingHelper by calling BillingModule.provideBillingHelper on every get(), which
 * builds a new helper around the module's context each time; a null result would be rejected by
 * the not-null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingHelperFactory
  implements Factory<BillingHelper>
{
  private final BillingModule module;

  public BillingHelperFactory(BillingModule module)
  {
    this.module = module;
  }

  public static BillingHelperFactory create(BillingModule module)
  {
    return new BillingHelperFactory(module);
  }

  @Override
  public BillingHelper get()
  {
    return Preconditions.checkNotNull(module.provideBillingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
