/*
 * Dagger factory that returns AppModule.provideEventBus's result each time get is called.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBusFactory
  implements Factory<EventBus>
{
  private final AppModule module;

  public EventBusFactory(AppModule module)
  {
    this.module = module;
  }

  public static EventBusFactory create(AppModule module)
  {
    return new EventBusFactory(module);
  }

  @Override
  public EventBus get()
  {
    // A null from provideEventBus throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
