// Stand-in for Realm Java's OsObject (Realm's native core cannot run here): makes rows in an in-memory Table.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.addEmptyRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        if (table.findFirst(primaryKeyColumnIndex, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = table.addEmptyRow();
        table.setValue(primaryKeyColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }
}
