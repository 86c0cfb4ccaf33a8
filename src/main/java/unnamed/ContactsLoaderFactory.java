/*
 * Supplies ContactsLoader instances from NetworkModule; get() only delegates to
 * provideContactsLoader, where the not-null check is applied.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsLoaderFactory
  implements Factory<ContactsLoader>
{
  /**
   * The module asked on every call; nothing is cached in this factory.
   */
  private final NetworkModule module;
  
  public ContactsLoaderFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  /**
   * Static creator with the same effect as the constructor.
   */
  public static ContactsLoaderFactory create(NetworkModule module)
  {
    return new ContactsLoaderFactory(module);
  }
  
  /**
   * NetworkModule.provideContactsLoader always constructs a new ContactsLoader. Every get()
   * therefore returns a distinct, non-null instance.
   */
  public ContactsLoader provideContactsLoader()
  {
    return Preconditions.checkNotNull(module.provideContactsLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ContactsLoader get()
  {
    return provideContactsLoader();
  }
}
