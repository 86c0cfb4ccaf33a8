// Stand-in for Realm Java's OsList (Realm's native core cannot run here): a list column of one row, held as the
// row indexes of its targets.
package io.realm.internal;

import unnamed.Row;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final Table table;
    private final long rowIndex;
    private final long columnIndex;

    public OsList(Row row, long columnIndex) {
        this.table = row.getTable();
        this.rowIndex = row.getIndex();
        this.columnIndex = columnIndex;
    }

    @SuppressWarnings("unchecked")
    private List<Long> targets() {
        // A list cell that is still null is created empty and stored on first access, so even
        // size() writes to the row.
        List<Long> targets = (List<Long>) table.getValue(columnIndex, rowIndex);
        if (targets == null) {
            targets = new ArrayList<>();
            table.setValue(columnIndex, rowIndex, targets);
        }
        return targets;
    }

    public long size() {
        return targets().size();
    }

    public long getTargetRowIndex(long pos) {
        return targets().get((int) pos);
    }

    public void addRow(long targetRowIndex) {
        targets().add(targetRowIndex);
    }

    public void insertRow(long pos, long targetRowIndex) {
        targets().add((int) pos, targetRowIndex);
    }

    public void setRow(long pos, long targetRowIndex) {
        targets().set((int) pos, targetRowIndex);
    }

    public void remove(long pos) {
        targets().remove((int) pos);
    }

    public void removeAll() {
        targets().clear();
    }
}
