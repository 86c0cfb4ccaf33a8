/*
 * Event whose name is fixed at LOGIN, plus a settable user id and parameter map. The setters
 * return this for chaining. Both values are null until they are set.
 */
package unnamed;

import java.util.HashMap;

public class LoginEvent
  implements Event
{
  private final String eventName = "LOGIN";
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
