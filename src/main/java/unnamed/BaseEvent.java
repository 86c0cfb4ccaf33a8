/*
 * Mutable event holding a name, user id and string parameter map. The setters return this so calls
 * chain. Subclasses replace the package-visible name right after super(), which is why that field
 * is not final.
 */
package unnamed;

import java.util.HashMap;

public class BaseEvent
  implements Event
{
  String eventName;
  private String userId;
  private HashMap<String, String> params;
  
  public BaseEvent(String eventName)
  {
    this.eventName = eventName;
  }
  
  @Override
  public String getEventName()
  {
    return eventName;
  }
  
  @Override
  public String getUserId()
  {
    return userId;
  }
  
  public Event setUserId(String userId)
  {
    this.userId = userId;
    return this;
  }
  
  @Override
  public HashMap<String, String> getParams()
  {
    // Returns the caller's map as it was stored, or null if setParams was never called.
    return params;
  }
  
  @Override
  public Event setParams(HashMap<String, String> params)
  {
    this.params = params;
    return this;
  }
}
