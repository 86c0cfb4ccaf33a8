/*
 * Builds a StrengthsPresenter on request by taking a StrengthsRepository from the provider and
 * handing it to DependencyModule.createStrengthsPresenter. get simply delegates to
 * provideStrengthsPresenter, so both routes give the same result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StrengthsPresenterFactory
  implements Factory<StrengthsPresenter>
{
  private final DependencyModule module;
  /**
   * configProvider supplies the StrengthsRepository that the presenter is built on.
   */
  private final Provider<StrengthsRepository> configProvider;
  
  public StrengthsPresenterFactory(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    this.module = module;
    this.configProvider = configProvider;
  }
  
  /**
   * Static alias of the constructor, taking the same two arguments.
   */
  public static StrengthsPresenterFactory create(DependencyModule module, Provider<StrengthsRepository> configProvider)
  {
    return new StrengthsPresenterFactory(module, configProvider);
  }
  
  /**
   * This yields a StrengthsPresenter from createStrengthsPresenter. Each call reads the provider and the
   * module anew, and a null result fails the not-null check.
   */
  public StrengthsPresenter provideStrengthsPresenter()
  {
    return Preconditions.checkNotNull(module.createStrengthsPresenter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public StrengthsPresenter get()
  {
    return provideStrengthsPresenter();
  }
}
