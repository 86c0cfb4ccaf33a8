package unnamed;

import unnamed.Factory;
import unnamed.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory
  implements Factory<Analytics2>
{
  private final DependencyModule module;
  private final Provider<StrengthsRepository> configProvider;
  
  public AnalyticsFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  public static AnalyticsFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new AnalyticsFactory(module, configProvider);
  }
  
  /**
   * This yields an Analytics2 from createSurveyPresenter. The provider and the module are queried
   * on every call, and a null result fails the not-null check.
   */
  public Analytics2 provideAnalytics()
  {
    return Preconditions.checkNotNull(module.createSurveyPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Analytics2 get()
  {
    return provideAnalytics();
  }
}
