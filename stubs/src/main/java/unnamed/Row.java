// Stand-in for Realm Java's Row (Realm's native core cannot run here): the columns of one stored object.
package unnamed;

import io.realm.internal.OsList;
import io.realm.internal.Table;

public interface Row {
    Table getTable();

    long getIndex();

    boolean isValid();

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    String getString(long columnIndex);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    OsList getModelList(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);
}
