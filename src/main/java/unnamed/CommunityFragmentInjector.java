package unnamed;

import com.melvavik.strengthsfinder.modules.community.CommunityFragment;

/**
 * Each method sets one public field directly. Field names differ from the types assigned, so go by
 * the parameter type.
 */
public final class CommunityFragmentInjector
{
  public static void injectViewModel(CommunityFragment instance, CommunityPresenter viewModel)
  {
    instance.presenter2 = viewModel;
  }
  
  public static void injectSession(CommunityFragment instance, ApiSession session)
  {
    instance.viewModel = session;
  }
  
  public static void injectEventBus(CommunityFragment instance, EventBus bus)
  {
    instance.analytics = bus;
  }
}
