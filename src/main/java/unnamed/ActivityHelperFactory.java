package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory
  implements Factory<ContactsLoader>
{
  private final NetworkModule module;
  
  public ActivityHelperFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static ActivityHelperFactory create(NetworkModule module)
  {
    return new ActivityHelperFactory(module);
  }
  
  /**
   * NetworkModule.provideActivityHelper always constructs a new ContactsLoader. Every get()
   * therefore returns a distinct, non-null instance.
   */
  public ContactsLoader provideActivityHelper()
  {
    return Preconditions.checkNotNull(module.provideActivityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ContactsLoader get()
  {
    return provideActivityHelper();
  }
}
