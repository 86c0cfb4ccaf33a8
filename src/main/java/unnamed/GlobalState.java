/*
 * Holds one mutable process-wide user name in a static field that any code can read or replace.
 */
package unnamed;

public class GlobalState {
    public static String userName = "";
}
