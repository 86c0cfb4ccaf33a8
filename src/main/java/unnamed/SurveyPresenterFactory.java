/*
 * Builds a SurveyPresenter by taking a StrengthsRepository from the provider and passing it to
 * DependencyModule.createSurveyPresenter; get delegates to provideAnalytics, which does the
 * building.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyPresenterFactory
  implements Factory<SurveyPresenter>
{
  private final DependencyModule module;
  /**
   * configProvider supplies the StrengthsRepository that the presenter is built on.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public SurveyPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Static alias of the constructor, taking the same two arguments.
   */
  public static SurveyPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new SurveyPresenterFactory(module, configProvider);
  }
  
  /**
   * This yields an SurveyPresenter from createSurveyPresenter. The provider and the module are queried
   * on every call, and a null result fails the not-null check.
   */
  public SurveyPresenter provideAnalytics()
  {
    return Preconditions.checkNotNull(module.createSurveyPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public SurveyPresenter get()
  {
    return provideAnalytics();
  }
}
