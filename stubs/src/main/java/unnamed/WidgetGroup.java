// Stand-in for the layout solver's widget group (constraint-layout-solver's ConstraintWidgetGroup): widgets linked
// by constraints, the ones each axis is measured from, the ones to place, and the measured size per axis.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class WidgetGroup {

    final List<ConstraintWidget> widgets;
    final List<ConstraintWidget> horizontalWidgets = new ArrayList<>();
    final List<ConstraintWidget> verticalWidgets = new ArrayList<>();
    final int[] dimensions = new int[2];
    boolean valid;
    private final List<Set<ConstraintWidget>> orderedWidgets = new ArrayList<>();

    public WidgetGroup(List<ConstraintWidget> widgets) {
        this(widgets, false);
    }

    public WidgetGroup(List<ConstraintWidget> widgets, boolean valid) {
        this.widgets = widgets;
        this.valid = valid;
        orderedWidgets.add(new LinkedHashSet<>());
        orderedWidgets.add(new LinkedHashSet<>());
    }

    public List<ConstraintWidget> getWidgets(int orientation) {
        return orientation == 0 ? horizontalWidgets : verticalWidgets;
    }

    /** The widgets to place along the axis, once each, in the order they were added. */
    public List<ConstraintWidget> getOrderedWidgets(int orientation) {
        return new ArrayList<>(orderedWidgets.get(orientation));
    }

    public void addToGroupDimension(ConstraintWidget widget, int orientation) {
        orderedWidgets.get(orientation).add(widget);
    }
}
