// Stand-in for Realm Java's OsObjectBuilder (Realm's native core cannot run here): gathers the values of one object,
// then writes them into a new row, or into the row that has the same primary key.
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import unnamed.RealmList;
import unnamed.RealmModel;
import unnamed.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new TreeMap<>();

    /**
     * maxColumnIndex and the import flags are ignored, so every value is always written; Realm
     * uses its flags, for one, to skip values that are unchanged.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<?> flags) {
        this.table = table;
    }

    public void addInteger(long columnIndex, Number value) {
        values.put(columnIndex, value == null ? null : value.longValue());
    }

    public void addBoolean(long columnIndex, Boolean value) {
        values.put(columnIndex, value);
    }

    public void addString(long columnIndex, String value) {
        values.put(columnIndex, value);
    }

    public void addNull(long columnIndex) {
        values.put(columnIndex, null);
    }

    public void addObject(long columnIndex, RealmModel value) {
        values.put(columnIndex, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Long> targets = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            targets.add(((RealmObjectProxy) list.get(i)).realmGet$proxyState().getRow$realm().getIndex());
        }
        values.put(columnIndex, targets);
    }

    public UncheckedRow createNewObject() {
        return write(table.addEmptyRow(), true);
    }

    public UncheckedRow updateExistingObject() {
        long primaryKey = table.getSchema().getPrimaryKeyColumnIndex();
        long rowIndex = table.findFirst(primaryKey, values.get(primaryKey));
        return rowIndex == Table.NO_MATCH ? write(table.addEmptyRow(), true) : write(rowIndex, false);
    }

    private UncheckedRow write(long rowIndex, boolean isNew) {
        try {
            for (Map.Entry<Long, Object> value : values.entrySet()) {
                table.setValue(value.getKey(), rowIndex, value.getValue());
            }
        } catch (RuntimeException e) {
            if (isNew) {
                table.removeRow(rowIndex);
            }
            throw e;
        }
        return table.getUncheckedRow(rowIndex);
    }
}
