package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventHandlersFactory
  implements Factory<EventBus>
{
  private final AppModule module;

  public EventHandlersFactory(AppModule module)
  {
    this.module = module;
  }

  public static EventHandlersFactory create(AppModule module)
  {
    return new EventHandlersFactory(module);
  }

  @Override
  public EventBus get()
  {
    return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
