// Stand-in for the layout solver's resolution anchor (constraint-layout-solver's ResolutionAnchor): where an anchor
// resolved to, as an offset from a target resolution anchor, or from the container's start without one.
package unnamed;

public class ResolutionAnchor extends ResolutionNode {

    final ConstraintAnchor anchor;
    ResolutionAnchor target;
    float offset;

    public ResolutionAnchor(ConstraintAnchor anchor) {
        this.anchor = anchor;
    }
}
