// Stand-in for the layout solver's container widget (constraint-layout-solver's ConstraintWidgetContainer): the
// widgets it holds, their groups, and the flags and wrap sizes WidgetGroupAnalyzer sets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConstraintContainer extends ConstraintWidget {

    final List<ConstraintWidget> widgets = new ArrayList<>();
    final List<WidgetGroup> widgetGroups = new ArrayList<>();
    boolean optimized;
    boolean wrapApplied;
    boolean wrapWidthApplied;
    boolean wrapHeightApplied;
    int wrapWidth;
    int wrapHeight;
    private int optimizationLevel;

    /**
     * Always 0 here, since nothing sets it; the solver's container starts at the standard
     * optimization level.
     */
    public int getOptimizationLevel() {
        return optimizationLevel;
    }
}
