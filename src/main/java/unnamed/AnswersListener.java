/*
 * Forwards each bus event to Answers as a custom event named after the event, copying every
 * parameter across as a string attribute; any exception during this is printed and that event is
 * not logged.
 */
package unnamed;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.melvavik.strengthsfinder.context.StrengthsContext;

import java.util.Iterator;

public class AnswersListener
  implements EventListener
{
  private final StrengthsContext context;
  private final Answers tracker;
  
  public AnswersListener(StrengthsContext context)
  {
    this.context = context;
    tracker = Answers.getInstance();
  }
  
  @Override
  public void onEvent(Event event)
  {
    try
    {
      CustomEvent trackedEvent = new CustomEvent(event.getEventName());
      // If params is null, the exception is thrown inside the try. The event is then only logged
      // and never tracked.
      Iterator<String> iterator = event.getParams().keySet().iterator();
      while (iterator.hasNext())
      {
        String key = iterator.next();
        // Each value is cast to String, so a parameter of another type throws ClassCastException,
        // which the catch below prints, and the event is dropped.
        trackedEvent.putCustomAttribute(key, (String)event.getParams().get(key));
      }
      tracker.logCustom(trackedEvent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
