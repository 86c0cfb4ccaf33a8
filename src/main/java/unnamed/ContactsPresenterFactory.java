/*
 * Builds a ContactsPresenter through DependencyModule.createContactsPresenter from a
 * StrengthsRepository provider; get() delegates to provideTheme, which does the work.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsPresenterFactory
  implements Factory<ContactsPresenter>
{
  private final DependencyModule module;
  /**
   * Yields the StrengthsRepository handed to each presenter this factory builds.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public ContactsPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Static creator with the same effect as the constructor; neither argument is used until get()
   * runs.
   */
  public static ContactsPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new ContactsPresenterFactory(module, configProvider);
  }
  
  /**
   * Each call reads the StrengthsRepository provider and calls createContactsPresenter again;
   * nothing is kept between calls. A null from the module fails the not-null check.
   */
  public ContactsPresenter provideTheme()
  {
    return Preconditions.checkNotNull(module.createContactsPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ContactsPresenter get()
  {
    return provideTheme();
  }
}
