// Stand-in for the layout solver's widget (constraint-layout-solver's ConstraintWidget), whose members are out of
// reach from this package: a box with its six anchors, a size and origin per axis, and the fields the solver copies
// (WidgetGroupAnalyzer, WidgetChain) read and write.
package unnamed;

public class ConstraintWidget {

    public enum DimensionBehaviour {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT
    }

    final ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    final ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    final ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    final ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    final ConstraintAnchor baseline = new ConstraintAnchor(this, ConstraintAnchor.Type.BASELINE);
    final ConstraintAnchor center = new ConstraintAnchor(this, ConstraintAnchor.Type.CENTER);
    /** Start and end anchor of each axis at 2 * orientation and the next index, then baseline and center. */
    final ConstraintAnchor[] anchors = {left, right, top, bottom, baseline, center};

    ConstraintWidget parent;
    WidgetGroup group;
    boolean solved;
    boolean visited;
    boolean resolved;
    float dimensionRatio;
    int dimensionRatioSide;
    float horizontalBiasPercent = 0.5f;
    float verticalBiasPercent = 0.5f;

    /** Per orientation: the match-constraint default. */
    int[] resolvedMatchConstraintDefault = new int[2];
    /** Per orientation: the weight in a chain. */
    float[] weight = new float[2];
    /** Per orientation: the next match-constrained widget of the chain. */
    ConstraintWidget[] listNextMatchConstraintsWidget = new ConstraintWidget[2];
    /** Per orientation: the next widget of the chain. */
    ConstraintWidget[] nextChainWidget = new ConstraintWidget[2];

    private final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    private final int[] origin = new int[2];
    private final int[] size = new int[2];
    private int baselineDistance;
    private int visibility;

    public ConstraintWidget getParent() {
        return parent;
    }

    public int getVisibility() {
        return visibility;
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return dimensionBehaviours[0];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return dimensionBehaviours[1];
    }

    public DimensionBehaviour getDimensionBehaviour(int orientation) {
        return dimensionBehaviours[orientation];
    }

    public void setHorizontalDimensionBehaviour(DimensionBehaviour behaviour) {
        dimensionBehaviours[0] = behaviour;
    }

    public void setVerticalDimensionBehaviour(DimensionBehaviour behaviour) {
        dimensionBehaviours[1] = behaviour;
    }

    /**
     * Visibility stays 0 because nothing here sets it, and this returns the stored width
     * regardless; the solver's widget returns 0 for a gone one.
     */
    public int getWidth() {
        return size[0];
    }

    public int getHeight() {
        return size[1];
    }

    /**
     * Stored as given; the solver's widget raises the width to its minimum width.
     */
    public void setWidth(int width) {
        size[0] = width;
    }

    public void setHeight(int height) {
        size[1] = height;
    }

    public int getLength(int orientation) {
        return size[orientation];
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }

    public int getEndMargin(int orientation) {
        return anchors[orientation * 2 + 1].getMargin();
    }

    /** Places the widget from start to end along the axis. */
    public void setFinalFrame(int start, int end, int orientation) {
        origin[orientation] = start;
        size[orientation] = end - start;
    }

    public void setOrigin(int position, int orientation) {
        origin[orientation] = position;
    }

    /** Forgets what an earlier run resolved on the anchors. */
    public void resetSolverVariables() {
        // The solver's version resets each anchor's solver variable; this one clears the
        // resolution anchors instead.
        for (ConstraintAnchor anchor : anchors) {
            ResolutionAnchor resolution = anchor.getResolutionAnchor();
            resolution.target = null;
            resolution.offset = 0;
            resolution.state = 0;
            resolution.dependents.clear();
        }
    }
}
