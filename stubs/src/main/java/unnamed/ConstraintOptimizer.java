// Stand-in for the layout solver's optimizer (constraint-layout-solver's Optimizer): places a widget along an axis
// without the solver.
package unnamed;

public class ConstraintOptimizer {

    /** Resolves the start anchor at the position and the end anchor one length after it, and sets the frame. */
    public static void setWidgetPosition(ConstraintWidget widget, int orientation, int position) {
        int length = widget.getLength(orientation);
        ResolutionAnchor start = widget.anchors[orientation * 2].getResolutionAnchor();
        ResolutionAnchor end = widget.anchors[orientation * 2 + 1].getResolutionAnchor();
        start.offset = position;
        start.state = 1;
        end.target = start;
        end.offset = length;
        end.state = 1;
        widget.setFinalFrame(position, position + length, orientation);
    }
}
