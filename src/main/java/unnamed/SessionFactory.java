package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory
  implements Factory<ThemeRenderer>
{
  private final AppModule module;
  private final Provider<EventBus> eventBusProvider;

  public SessionFactory(AppModule module, Provider<EventBus> eventBusProvider)
  {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static SessionFactory create(AppModule module, Provider<EventBus> eventBusProvider)
  {
    return new SessionFactory(module, eventBusProvider);
  }

  @Override
  public ThemeRenderer get()
  {
    return Preconditions.checkNotNull(module.provideReferenceLoader(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
