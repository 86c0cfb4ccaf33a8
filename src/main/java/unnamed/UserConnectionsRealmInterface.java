/*
 * Declares a getter and setter for each persisted UserConnections field. The proxy's accessors and
 * its static copy, insert and detach routines read and write values through this pair, both on
 * row-backed proxies and on plain UserConnections instances cast to this interface.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

public interface UserConnectionsRealmInterface {

  int realmGet$useConnectionId();
  void realmSet$useConnectionId(int value);

  int realmGet$userId();
  void realmSet$userId(int value);

  String realmGet$firstName();
  void realmSet$firstName(String value);

  String realmGet$lastName();
  void realmSet$lastName(String value);

  String realmGet$email();
  void realmSet$email(String value);

  String realmGet$role();
  void realmSet$role(String value);

  RealmList<Theme> realmGet$userStrengths();
  void realmSet$userStrengths(RealmList<Theme> value);

  boolean realmGet$userStrengthsAsList();
  void realmSet$userStrengthsAsList(boolean value);
}
