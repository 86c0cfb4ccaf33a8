/*
 * Walks a chain of constraint widgets along one orientation, starting from a head widget. The walk
 * rebuilds each widget's next links for that orientation and records counts, the first and last
 * visible and match-constraint widgets, and weight totals. build runs the walk once, and later
 * calls reuse the stored results. A link is followed only when two neighbours point at each other,
 * and gone widgets are linked into the chain but skipped for all statistics.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetChain {
    /**
     * The widget the chain is read from: the last widget for a horizontal RTL chain, otherwise the
     * head.
     */
    protected ConstraintWidget chainStart;
    protected ConstraintWidget firstMatchWidget;
    protected ConstraintWidget firstVisibleWidget;
    protected ConstraintWidget head;
    protected boolean hasBothWeights;
    protected boolean hasNegativeWeight;
    protected boolean hasPositiveWeight;
    /**
     * Holds only widgets that pass isMatchConstrained, in chain order; stays null when none
     * qualify.
     */
    protected ArrayList<ConstraintWidget> matchConstraintWidgets;
    protected ConstraintWidget lastWidget;
    protected ConstraintWidget lastMatchWidget;
    protected ConstraintWidget lastVisibleWidget;
    private int orientation;
    /**
     * matchCount also counts default 2, which isMatchConstrained excludes, so it can exceed the
     * size of matchConstraintWidgets.
     */
    protected int matchCount;
    protected int widgetCount;
    /**
     * Sums only the positive weights of counted match-constraint widgets.
     */
    protected float totalWeight = 0.0f;
    private boolean built;
    private boolean isRtl = false;

    public WidgetChain(ConstraintWidget widget, int orientation, boolean isRtl) {
        head = widget;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }

    /**
     * Gone widgets never qualify; otherwise the size must be match-constraint with default 0 or 3,
     * excluding the default 2 that computeChain still counts.
     */
    private static boolean isMatchConstrained(ConstraintWidget widget, int orientation) {
        if (widget.getVisibility() == 8) {
            return false;
        }
        if (widget.getDimensionBehaviour(orientation) == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (widget.resolvedMatchConstraintDefault[orientation] == 0 || widget.resolvedMatchConstraintDefault[orientation] == 3)) {
            return true;
        }
        return false;
    }

    private void computeChain() {
        float weight;
        boolean done = false;
        ConstraintWidget first = head;
        ConstraintWidget previous = head;
        ConstraintWidget next = head;
        // Anchor slots come in pairs per orientation, nextIndex and nextIndex+1, so slots 0 and 1
        // for orientation 0 and slots 2 and 3 for orientation 1.
        int nextIndex = orientation * 2;
        do {
            widgetCount = 1 + widgetCount;
            // Old links are cleared as each widget is visited, so links from an earlier chain
            // shape are dropped.
            next.nextChainWidget[orientation] = null;
            next.listNextMatchConstraintsWidget[orientation] = null;
            if (next.getVisibility() != 8) { //only process widgets that are not gone
                if (firstVisibleWidget == null) {
                    firstVisibleWidget = next; //set first visible
                }
                lastVisibleWidget = next; //set last visible
                if (next.getDimensionBehaviour(orientation) == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) { //if widget has match_constraint size
                    if (next.resolvedMatchConstraintDefault[orientation] == 0 || next.resolvedMatchConstraintDefault[orientation] == 3 || next.resolvedMatchConstraintDefault[orientation] == 2) { //and its match constraint default is 0, 3 or 2
                        matchCount++; //increase match count
                        weight = next.weight[orientation];
                        if (weight > 0.0f) { //if weight is positive
                            totalWeight = (weight + totalWeight);
                        }
                        if (isMatchConstrained(next, orientation)) { //determine whether widget is match constrained and set weight flags
                            // A weight of exactly 0 counts as positive here.
                            if (weight < 0.0f) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (matchConstraintWidgets == null) { //if matchConstraintWidgets array list is null
                                matchConstraintWidgets = new ArrayList<ConstraintWidget>(); //create the array list
                            }
                            matchConstraintWidgets.add(next); //add the constraint widget
                        }
                        if (firstMatchWidget == null) { //set first and last match constraint widgets
                            firstMatchWidget = next;
                        }
                        // Threads the match-constraint widgets into their own linked list in chain
                        // order.
                        if (lastMatchWidget != null) {
                            lastMatchWidget.listNextMatchConstraintsWidget[orientation] = next;
                        }
                        lastMatchWidget = next;
                    }
                }
            }
            if (previous != next) { //set linked list
                previous.nextChainWidget[orientation] = next;
            }
            previous = next;
            ConstraintWidget nextWidget = null;
            ConstraintAnchor anchor = next.anchors[nextIndex + 1].target;
            if (anchor != null) {
                ConstraintWidget targetWidget = anchor.owner;
                // The link is taken only if the target's opposite anchor points back to this
                // widget, so a one-way connection ends the chain.
                if (!(targetWidget.anchors[nextIndex].target == null || targetWidget.anchors[nextIndex].target.owner != next)) {
                    nextWidget = targetWidget;
                }
            }
            // With no mutual neighbour this widget is the last one, and the loop stops after this
            // pass.
            if (nextWidget == null) {
                nextWidget = next;
                done = true;
            }
            next = nextWidget;
        } while (!done);
        lastWidget = next;
        if (orientation == 0 && isRtl) {
            chainStart = lastWidget;
        } else {
            chainStart = head;
        }
        hasBothWeights = hasPositiveWeight && hasNegativeWeight;
    }

    /**
     * Later calls do nothing, so the fields keep the results of the first walk even if the widgets
     * change.
     */
    public void build() {
        if (!built) {
            computeChain();
        }
        built = true;
    }
}
