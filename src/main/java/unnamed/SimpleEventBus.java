/*
 * In-memory event bus that keeps listeners in subscription order and, on publish, calls each one
 * in turn. subscribe does not check for duplicates, so a listener added twice receives each event
 * twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SimpleEventBus
  implements EventBus
{
  private final List<EventListener> listeners = new ArrayList<>();
  
  @Override
  public void publish(Event event)
  {
    Iterator<EventListener> iterator = getListeners().iterator();
    while (iterator.hasNext())
    {
      EventListener listener = iterator.next();
      // A listener's exception is printed and swallowed, so the remaining listeners still get the
      // event.
      try
      {
        listener.onEvent(event);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
  
  @Override
  public void subscribe(EventListener eventListener)
  {
    listeners.add(eventListener);
  }
  
  public List<EventListener> getListeners()
  {
    return listeners;
  }
}
