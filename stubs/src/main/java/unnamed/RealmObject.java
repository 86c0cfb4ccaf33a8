// Stand-in for Realm Java's RealmObject (Realm's native core cannot run here): the base of the stored models.
package unnamed;

public abstract class RealmObject implements RealmModel {
    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy;
    }

    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        return proxyState.getRealm$realm() != null && !proxyState.getRealm$realm().isClosed() && proxyState.getRow$realm().isValid();
    }
}
