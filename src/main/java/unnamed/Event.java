/*
 * Contract for an event: a name, a user id and a string parameter map.
 */
package unnamed;

import java.util.HashMap;

public abstract interface Event
{
  String getUserId();
  
  HashMap<String, String> getParams();
  
  Event setParams(HashMap<String, String> params);
  
  String getEventName();
}
