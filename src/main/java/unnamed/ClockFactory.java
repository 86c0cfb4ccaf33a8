package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockFactory
  implements Factory<ViewPresenter>
{
  private final DependencyModule module;
  
  public ClockFactory(DependencyModule module)
  {
    this.module = module;
  }
  
  public static ClockFactory create(DependencyModule module)
  {
    return new ClockFactory(module);
  }
  
  /**
   * There are no dependencies, yet createViewFactory still runs on every call. A null result fails
   * the not-null check.
   */
  public ViewPresenter provideClock()
  {
    return Preconditions.checkNotNull(module.createViewFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public ViewPresenter get()
  {
    return provideClock();
  }
}
