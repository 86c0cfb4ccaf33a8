package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferenceLoaderFactory
  implements Factory<ThemeRenderer>
{
  private final AppModule module;
  private final Provider<EventBus> eventBusProvider;

  public ReferenceLoaderFactory(AppModule module, Provider<EventBus> eventBusProvider)
  {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static ReferenceLoaderFactory create(AppModule module, Provider<EventBus> eventBusProvider)
  {
    return new ReferenceLoaderFactory(module, eventBusProvider);
  }

  @Override
  public ThemeRenderer get()
  {
    return Preconditions.checkNotNull(module.provideReferenceLoader(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
