/*
 * Hands a presenter, an API session and an event bus to a community fragment with no null checks.
 * The bus is stored in the fragment's field named analytics.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.community.CommunityFragment;

/**
 * Each method sets one public field directly.
 */
public final class CommunityFragmentInjector
{
  public static void injectCommunityPresenter(CommunityFragment instance, CommunityPresenter communityPresenter)
  {
    instance.communityPresenter = communityPresenter;
  }
  
  public static void injectSession(CommunityFragment instance, ApiSession session)
  {
    instance.apiSession = session;
  }
  
  public static void injectEventBus(CommunityFragment instance, EventBus bus)
  {
    instance.analytics = bus;
  }
}
