/*
 * Static field injectors for the community detail fragment: each writes one dependency straight
 * into a fragment field, with no ordering between them.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.community.CommunityDetailFragment;

public final class CommunityDetailFragmentInjector
{
  public static void injectConfig(CommunityDetailFragment instance, StrengthsRepository config)
  {
    instance.sharingRepository = config;
  }
  
  public static void injectSession(CommunityDetailFragment instance, ApiSession session)
  {
    instance.apiSession = session;
  }
}
