/*
 * Declares the id, name and description accessors through which the proxy's helpers read and write
 * any Domain.
 */
package unnamed;

public interface DomainRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
