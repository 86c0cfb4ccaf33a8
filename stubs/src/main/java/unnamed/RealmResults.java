// Stand-in for Realm Java's RealmResults (Realm's native core cannot run here): the rows a query found, read as
// managed objects.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Long> rows;

    RealmResults(Realm realm, Class<E> clazz, List<Long> rows) {
        this.realm = realm;
        this.clazz = clazz;
        // Row indexes are fixed at query time; Realm Java's results are live and track later
        // changes.
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, rows.get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        for (long rowIndex : rows) {
            if (realm.getTable(clazz).isValidRow(rowIndex)) {
                realm.getTable(clazz).removeRow(rowIndex);
            }
        }
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
