/*
 * BaseEvent named VERIFICATION_EMAIL; the name passed in is overwritten after super().
 */
package unnamed;

public class VerificationEmailEvent
  extends BaseEvent
{
  public VerificationEmailEvent(String name)
  {
    super(name);
    eventName = "VERIFICATION_EMAIL";
  }
}
