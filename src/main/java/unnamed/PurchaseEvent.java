/*
 * BaseEvent named PURCHASE: the name passed in is replaced right after super().
 */
package unnamed;

public class PurchaseEvent
  extends BaseEvent
{
  public PurchaseEvent(String name)
  {
    super(name);
    eventName = "PURCHASE";
  }
}
