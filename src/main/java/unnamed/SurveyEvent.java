/*
 * BaseEvent named SURVEY; the constructor argument is replaced after super().
 */
package unnamed;

public class SurveyEvent
  extends BaseEvent
{
  public SurveyEvent(String name)
  {
    super(name);
    eventName = "SURVEY";
  }
}
