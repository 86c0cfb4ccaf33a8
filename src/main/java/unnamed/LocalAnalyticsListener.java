package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import java.util.Iterator;

public class LocalAnalyticsListener
  implements EventListener
{
  private final StrengthsContext context;
  private final Tracker tracker;
  
  public LocalAnalyticsListener(StrengthsContext context)
  {
    this.context = context;
    tracker = Tracker.getInstance();
  }
  
  @Override
  public void onEvent(Event event)
  {
    try
    {
      TrackedEvent trackedEvent = new TrackedEvent(event.getEventName());
      // If params is null, the exception is thrown inside the try. The event is then only logged
      // and never tracked.
      Iterator<String> iterator = event.getParams().keySet().iterator();
      while (iterator.hasNext())
      {
        String key = iterator.next();
        trackedEvent.putAttribute(key, (String)event.getParams().get(key));
      }
      tracker.track(trackedEvent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
