/*
 * Event with the constant name REGISTER. Its user id and parameter map start as null and are
 * assigned through chainable setters that return this same instance.
 */
package unnamed;

import java.util.HashMap;

public class RegisterEvent
  implements Event
{
  private final String eventName = "REGISTER";
  private String userId;
  private HashMap<String, String> params;
  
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
    return params;
  }
  
  @Override
  public Event setParams(HashMap<String, String> params)
  {
    this.params = params;
    return this;
  }
}
