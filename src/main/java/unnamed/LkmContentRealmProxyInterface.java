/*
 * Accessor pair for the lkmContent link list, implemented by the proxy.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.LKM;

public interface LkmContentRealmProxyInterface {
    public RealmList<LKM> realmGet$lkmContent();
    public void realmSet$lkmContent(RealmList<LKM> value);
}
