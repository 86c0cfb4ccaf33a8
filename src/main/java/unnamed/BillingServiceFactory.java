package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingServiceFactory
  implements Factory<BillingHelper>
{
  private final BillingModule module;

  public BillingServiceFactory(BillingModule module)
  {
    this.module = module;
  }

  public static BillingServiceFactory create(BillingModule module)
  {
    return new BillingServiceFactory(module);
  }

  @Override
  public BillingHelper get()
  {
    return Preconditions.checkNotNull(module.provideBillingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
