// Stand-in for the layout solver's anchor (constraint-layout-solver's ConstraintAnchor): one side of a widget,
// connected to an anchor of another widget, with its resolution node.
package unnamed;

public class ConstraintAnchor {

    public enum Type {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER
    }

    final ConstraintWidget owner;
    final Type type;
    ConstraintAnchor target;
    private int margin;
    private final ResolutionAnchor resolutionAnchor = new ResolutionAnchor(this);

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Always 0 here, since nothing sets margin; the solver's anchor also checks visibility.
     */
    public int getMargin() {
        return margin;
    }

    public ResolutionAnchor getResolutionAnchor() {
        return resolutionAnchor;
    }
}
