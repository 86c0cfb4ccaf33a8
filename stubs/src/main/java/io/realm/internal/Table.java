// Stand-in for Realm Java's Table (Realm's native core cannot run here): the rows of one model class, held in
// memory. A row is an Object[] by column (Long, Boolean, String, a Long row index for a link, a List<Long> of row
// indexes for a list); a deleted row leaves a null slot, so row indexes stay stable. The "native" statics resolve
// the table from its pointer, which is only a key into the registry of tables.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {
    public static final long NO_MATCH = -1;

    /**
     * There is one registry for the whole process. Every Realm handle sees the same rows, and they
     * are lost when the process ends, where Realm keeps tables per file.
     */
    private static final Map<String, Table> tables = new HashMap<>();
    private static final List<Table> byPointer = new ArrayList<>();

    private final OsObjectSchemaInfo schema;
    private final long nativePtr;
    private ArrayList<Object[]> rows = new ArrayList<>();

    private Table(OsObjectSchemaInfo schema) {
        this.schema = schema;
        this.nativePtr = byPointer.size();
        byPointer.add(this);
    }

    /** The one table of a model class, made on first use. */
    public static synchronized Table forSchema(OsObjectSchemaInfo schema) {
        Table table = tables.get(schema.getClassName());
        if (table == null) {
            table = new Table(schema);
            tables.put(schema.getClassName(), table);
        }
        return table;
    }

    /** Copies every table's rows, for a transaction to restore when it is cancelled. */
    public static synchronized Map<Table, ArrayList<Object[]>> snapshot() {
        Map<Table, ArrayList<Object[]>> copy = new HashMap<>();
        for (Table table : tables.values()) {
            ArrayList<Object[]> rows = new ArrayList<>();
            for (Object[] row : table.rows) {
                // Rows and list cells are copied one level deep, so later edits cannot reach the
                // snapshot; Realm undoes a cancelled write in its native core instead.
                Object[] rowCopy = row == null ? null : row.clone();
                for (int i = 0; rowCopy != null && i < rowCopy.length; i++) {
                    if (rowCopy[i] instanceof List) {
                        rowCopy[i] = new ArrayList<>((List<?>) rowCopy[i]);
                    }
                }
                rows.add(rowCopy);
            }
            copy.put(table, rows);
        }
        return copy;
    }

    public static synchronized void restore(Map<Table, ArrayList<Object[]>> snapshot) {
        for (Table table : tables.values()) {
            ArrayList<Object[]> rows = snapshot.get(table);
            table.rows = rows != null ? rows : new ArrayList<Object[]>();
        }
    }

    public OsObjectSchemaInfo getSchema() {
        return schema;
    }

    public String getName() {
        return "class_" + schema.getClassName();
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long size() {
        // Deleted rows stay as null slots, so this counts them too, unlike Realm's size, which
        // counts live rows only.
        return rows.size();
    }

    public boolean isValidRow(long rowIndex) {
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    public long addEmptyRow() {
        rows.add(new Object[schema.getColumnCount()]);
        return rows.size() - 1;
    }

    public Object getValue(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    public void setValue(long columnIndex, long rowIndex, Object value) {
        if (value instanceof Integer) {
            value = ((Integer) value).longValue();
        }
        if (columnIndex == schema.getPrimaryKeyColumnIndex()) {
            long found = findFirst(columnIndex, value);
            if (found != NO_MATCH && found != rowIndex) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    /** Deletes a row, and takes it out of every link and list that points at it. */
    public void removeRow(long rowIndex) {
        rows.set((int) rowIndex, null);
        for (Table other : tables.values()) {
            OsObjectSchemaInfo info = other.schema;
            for (int column = 0; column < info.getColumnCount(); column++) {
                if (!schema.getClassName().equals(info.getLinkedClassName(column))) {
                    continue;
                }
                for (Object[] row : other.rows) {
                    if (row == null || row[column] == null) {
                        continue;
                    }
                    if (row[column] instanceof List) {
                        while (((List<?>) row[column]).remove(Long.valueOf(rowIndex))) {
                        }
                    } else if (((Long) row[column]) == rowIndex) {
                        row[column] = null;
                    }
                }
            }
        }
    }

    /**
     * After clearing, size() is unchanged, because every slot stays as a null; in Realm a cleared
     * table has size 0.
     */
    public void clear() {
        for (long rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
            if (isValidRow(rowIndex)) {
                removeRow(rowIndex);
            }
        }
    }

    public long findFirst(long columnIndex, Object value) {
        for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
            Object[] row = rows.get(rowIndex);
            if (row == null) {
                continue;
            }
            Object cell = row[(int) columnIndex];
            if (cell instanceof Number && value instanceof Number
                    ? ((Number) cell).longValue() == ((Number) value).longValue()
                    : cell == null ? value == null : cell.equals(value)) {
                return rowIndex;
            }
        }
        return NO_MATCH;
    }

    public UncheckedRow getUncheckedRow(long index) {
        return new UncheckedRow(this, index);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        setValue(columnIndex, rowIndex, null);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        // Realm throws RealmPrimaryKeyConstraintException, a subclass of RealmException, here;
        // this stub throws the plain RealmException.
        throw new RealmException("Primary key value already exists: " + value);
    }

    private static Table at(long nativeTablePtr) {
        return byPointer.get((int) nativeTablePtr);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        at(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        at(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        at(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        at(nativeTablePtr).setValue(columnIndex, rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        at(nativeTablePtr).setValue(columnIndex, rowIndex, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        at(nativeTablePtr).setValue(columnIndex, rowIndex, null);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return at(nativeTablePtr).findFirst(columnIndex, null);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return at(nativeTablePtr).findFirst(columnIndex, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return at(nativeTablePtr).findFirst(columnIndex, value);
    }
}
