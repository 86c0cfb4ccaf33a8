// Stand-in for Realm Java's RealmList (Realm's native core cannot run here): a plain list while unmanaged; once
// managed, a view of a list column whose elements are managed objects.
package unnamed;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, osList.getTargetRowIndex(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
        } else {
            // No write transaction is required to change a managed list here; Realm Java throws
            // IllegalStateException outside one.
            osList.insertRow(location, rowIndexOf(element));
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        E old = get(location);
        osList.setRow(location, rowIndexOf(element));
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            modCount++;
            return unmanagedList.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    /** A managed list holds rows of its own Realm: an object that is not one yet is copied in first. */
    private long rowIndexOf(E element) {
        realm.checkIfValid();
        if (!RealmObject.isManaged(element) || ((RealmObjectProxy) element).realmGet$proxyState().getRealm$realm() != realm) {
            element = ((Realm) realm).copyToRealm(element);
        }
        return ((RealmObjectProxy) element).realmGet$proxyState().getRow$realm().getIndex();
    }
}
