// Stand-in for Realm Java's OsObjectSchemaInfo (Realm's native core cannot run here): the columns of one model class,
// in the order the proxy declares them; a column's position is its index.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> names = new ArrayList<>();
    private final List<RealmFieldType> types = new ArrayList<>();
    private final List<String> linkedClassNames = new ArrayList<>();
    private long primaryKeyColumn = -1;

    private OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public long getMaxColumnIndex() {
        return names.size() - 1;
    }

    /** Column index of a property, or -1. */
    public long getColumnIndex(String name) {
        return names.indexOf(name);
    }

    public long getPrimaryKeyColumnIndex() {
        return primaryKeyColumn;
    }

    public int getColumnCount() {
        return names.size();
    }

    public RealmFieldType getColumnType(long column) {
        return types.get((int) column);
    }

    public String getLinkedClassName(long column) {
        return linkedClassNames.get((int) column);
    }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className);
        }

        /**
         * isIndexed and isRequired are ignored, so a required column takes null here, where Realm
         * refuses it.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            if (isPrimaryKey) {
                info.primaryKeyColumn = info.names.size();
            }
            return add(name, type, null);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return add(name, type, linkedClassName);
        }

        private Builder add(String name, RealmFieldType type, String linkedClassName) {
            info.names.add(name);
            info.types.add(type);
            info.linkedClassNames.add(linkedClassName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}
