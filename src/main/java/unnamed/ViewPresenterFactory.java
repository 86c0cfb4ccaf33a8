package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out a ViewPresenter by passing each get() on to the module's
 * createViewPresenter; it keeps nothing between calls.
 */
public final class ViewPresenterFactory
  implements Factory<ViewPresenter>
{
  private final DependencyModule module;
  
  public ViewPresenterFactory(DependencyModule module)
  {
    this.module = module;
  }
  
  /**
   * Static entry point used in place of the constructor; it only stores the module, and no
   * presenter is made until get().
   */
  public static ViewPresenterFactory create(DependencyModule module)
  {
    return new ViewPresenterFactory(module);
  }
  
  /**
   * There are no dependencies, yet createViewPresenter still runs on every call. A null result fails
   * the not-null check.
   */
  public ViewPresenter provideViewPresenter()
  {
    return Preconditions.checkNotNull(module.createViewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ViewPresenter get()
  {
    return provideViewPresenter();
  }
}
