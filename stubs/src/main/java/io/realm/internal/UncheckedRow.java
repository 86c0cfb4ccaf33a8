// Stand-in for Realm Java's UncheckedRow (Realm's native core cannot run here): one row of an in-memory Table.
package io.realm.internal;

import unnamed.Row;

public class UncheckedRow implements Row {
    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public boolean isValid() {
        return table.isValidRow(index);
    }

    @Override
    public long getLong(long columnIndex) {
        Object value = table.getValue(columnIndex, index);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return Boolean.TRUE.equals(table.getValue(columnIndex, index));
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.getValue(columnIndex, index);
    }

    @Override
    public long getLink(long columnIndex) {
        Object value = table.getValue(columnIndex, index);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        return table.getValue(columnIndex, index) == null;
    }

    @Override
    public OsList getModelList(long columnIndex) {
        return new OsList(this, columnIndex);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public void setNull(long columnIndex) {
        // This stores null in any column; Realm refuses null in a required column.
        table.setValue(columnIndex, index, null);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        table.setValue(columnIndex, index, value);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        table.setValue(columnIndex, index, null);
    }
}
