/*
 * Dagger factory for the default SharedPreferences of the app context. Each get() takes a context
 * from the provider and passes it to the module, which asks PreferenceManager for that context's
 * default preferences. A null result makes checkNotNull throw.
 */
package unnamed;

import android.content.SharedPreferences;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory
  implements Factory<SharedPreferences>
{
  private final NetworkModule module;
  private final Provider<StrengthsContext> contextProvider;
  
  public SharedPreferencesFactory(NetworkModule module, Provider<StrengthsContext> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static SharedPreferencesFactory create(NetworkModule module, Provider<StrengthsContext> contextProvider)
  {
    return new SharedPreferencesFactory(module, contextProvider);
  }
  
  @Override
  public SharedPreferences get()
  {
    // The context is fetched from the provider on every call rather than held, so each call
    // reflects what the provider supplies at that time.
    return Preconditions.checkNotNull(module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
