/*
 * Supplies the analytics tracker by asking AppModule on every get(); provideAnalyticsTracker
 * returns provideEventBus, so each call yields the one shared bus, and a null result would be
 * rejected by the not-null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory
  implements Factory<EventBus>
{
  private final AppModule module;

  public AnalyticsTrackerFactory(AppModule module)
  {
    this.module = module;
  }

  public static AnalyticsTrackerFactory create(AppModule module)
  {
    return new AnalyticsTrackerFactory(module);
  }

  @Override
  public EventBus get()
  {
    return Preconditions.checkNotNull(module.provideAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
