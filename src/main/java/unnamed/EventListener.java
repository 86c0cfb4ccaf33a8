/*
 * Package-private callback that receives each event a bus delivers.
 */
package unnamed;

abstract interface EventListener
{
  void onEvent(Event event);
}
