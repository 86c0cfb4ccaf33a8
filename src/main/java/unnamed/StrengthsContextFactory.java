/*
 * Supplies the StrengthsContext by calling AppModule's provideStrengthsContext on every get, with
 * no caching here; a null result makes Preconditions.checkNotNull throw a NullPointerException
 * carrying the given message.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StrengthsContextFactory
  implements Factory<StrengthsContext>
{
  private final AppModule module;

  public StrengthsContextFactory(AppModule module)
  {
    this.module = module;
  }

  /**
   * Static alias of the constructor.
   */
  public static StrengthsContextFactory create(AppModule module)
  {
    return new StrengthsContextFactory(module);
  }

  @Override
  public StrengthsContext get()
  {
    return Preconditions.checkNotNull(module.provideStrengthsContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
