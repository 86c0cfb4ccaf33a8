/*
 * Dagger factory for ThemeRenderer. Each get() asks the EventBus provider for a bus and passes it
 * to AppModule.provideThemeRenderer, so whether renderers are shared depends on that method and
 * the provider, not on this class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeRendererFactory
  implements Factory<ThemeRenderer>
{
  private final AppModule module;
  private final Provider<EventBus> eventBusProvider;

  public ThemeRendererFactory(AppModule module, Provider<EventBus> eventBusProvider)
  {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static ThemeRendererFactory create(AppModule module, Provider<EventBus> eventBusProvider)
  {
    return new ThemeRendererFactory(module, eventBusProvider);
  }

  @Override
  public ThemeRenderer get()
  {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideThemeRenderer(eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
