// Stand-in for Realm Java's ColumnInfo (Realm's native core cannot run here): the column indexes of one model class.
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {
    protected ColumnInfo(int mapSize) {
    }

    protected final long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        long columnIndex = objectSchemaInfo.getColumnIndex(realmName);
        if (columnIndex < 0) {
            throw new IllegalStateException("Missing column '" + realmName + "' in class " + objectSchemaInfo.getClassName());
        }
        return columnIndex;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
