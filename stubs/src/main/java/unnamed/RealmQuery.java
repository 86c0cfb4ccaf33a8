// Stand-in for Realm Java's RealmQuery (Realm's native core cannot run here): filters the rows of one in-memory
// table by field values.
package unnamed;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    private RealmQuery<E> equalToValue(String fieldName, Object value) {
        // Only a direct field of this class is found; Realm Java also accepts dotted paths through
        // linked objects.
        long column = table.getSchema().getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + table.getSchema().getClassName() + "'.");
        }
        columns.add(column);
        values.add(value instanceof Integer ? Long.valueOf((Integer) value) : value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<Long> rows = new ArrayList<>();
        for (long rowIndex = 0; rowIndex < table.size(); rowIndex++) {
            if (matches(rowIndex)) {
                rows.add(rowIndex);
            }
        }
        return new RealmResults<>(realm, clazz, rows);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(long rowIndex) {
        if (!table.isValidRow(rowIndex)) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            Object cell = table.getValue(columns.get(i), rowIndex);
            if (cell == null ? values.get(i) != null : !cell.equals(values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
