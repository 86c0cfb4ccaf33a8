package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory
  implements Factory<EventBus>
{
  private final AppModule module;

  public RepositoryFactory(AppModule module)
  {
    this.module = module;
  }

  public static RepositoryFactory create(AppModule module)
  {
    return new RepositoryFactory(module);
  }

  @Override
  public EventBus get()
  {
    return Preconditions.checkNotNull(module.provideAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
