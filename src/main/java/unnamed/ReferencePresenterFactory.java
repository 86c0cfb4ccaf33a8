/*
 * Dagger factory that builds a ReferencePresenter by passing the StrengthsRepository from
 * configProvider to DependencyModule.createReferencePresenter. get() only forwards to
 * provideSurvey, and create is a static equivalent of the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferencePresenterFactory
  implements Factory<ReferencePresenter>
{
  private final DependencyModule module;
  /**
   * Supplies the StrengthsRepository that becomes the argument of createReferencePresenter.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public ReferencePresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Takes the same two arguments as the constructor and returns a new factory on each call.
   */
  public static ReferencePresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new ReferencePresenterFactory(module, configProvider);
  }
  
  /**
   * This yields a ReferencePresenter built by createReferencePresenter. The provider and the module
   * run on every call, with no caching, and a null result fails the not-null check.
   */
  public ReferencePresenter provideSurvey()
  {
    return Preconditions.checkNotNull(module.createReferencePresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ReferencePresenter get()
  {
    return provideSurvey();
  }
}
