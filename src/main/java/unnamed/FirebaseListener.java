/*
 * Forwards every event it receives to Firebase Analytics, turning collection on at construction.
 * Each event is logged under its own name, with the user id and name copied into the bundle as
 * string extras.
 */
package unnamed;

import android.os.Bundle;

import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseListener
  implements EventListener
{
  private final FirebaseAnalytics analytics;
  
  public FirebaseListener(StrengthsContext context)
  {
    analytics = FirebaseAnalytics.getInstance(context);
    analytics.setAnalyticsCollectionEnabled(true);
  }
  
  @Override
  public void onEvent(Event event)
  {
    Bundle bundle = new Bundle();
    bundle.putString("item_id", event.getUserId());
    bundle.putString("item_name", event.getEventName());
    analytics.logEvent(event.getEventName(), bundle);
  }
}
