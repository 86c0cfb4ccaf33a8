/*
 * Supplies a StringArrayMap by taking a StrengthsContext from the provider and passing it to
 * AppModule.provideStringArrayMap on every get; a null from the module fails
 * Preconditions.checkNotNull with the given message.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringArrayMapFactory
  implements Factory<StringArrayMap>
{
  private final AppModule module;
  private final Provider<StrengthsContext> contextProvider;

  public StringArrayMapFactory(AppModule module, Provider<StrengthsContext> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static alias of the constructor.
   */
  public static StringArrayMapFactory create(AppModule module, Provider<StrengthsContext> contextProvider)
  {
    return new StringArrayMapFactory(module, contextProvider);
  }

  @Override
  public StringArrayMap get()
  {
    return Preconditions.checkNotNull(module.provideStringArrayMap(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
