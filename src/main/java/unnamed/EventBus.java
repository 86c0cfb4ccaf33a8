/*
 * Contract for registering listeners and publishing events to them.
 */
package unnamed;

public abstract interface EventBus
{
  void publish(Event event);
  
  void subscribe(EventListener eventListener);
}
