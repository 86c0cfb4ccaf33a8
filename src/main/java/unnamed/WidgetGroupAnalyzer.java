package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a container's widgets into groups linked by constraints and, where the rules below allow,
 * measures and places them directly. A widget that breaks a rule is marked unresolved and is not
 * placed here.
 */
public class WidgetGroupAnalyzer {

    /**
     * Determine the widget groups. Rule-based decisions are done here.
     *
     * @param container The current container of the widgets
     */
    public static void determineGroups(ConstraintContainer container) {
        // Grouping needs bit 0x20 of the optimization level. Without it every widget goes into one
        // group and the rest is skipped.
        if ((container.getOptimizationLevel() & 0x20) != 0x20) {
            // Force everything into one group if we can't handle it
            resetToSingleGroup(container);
            return;
        }
        // Starts optimistic, and markUnresolved clears this if any widget breaks a rule. The wrap
        // flags are cleared so an aborted run reports no applied wrap size.
        container.optimized = true;
        container.wrapApplied = false;
        container.wrapWidthApplied = false;
        container.wrapHeightApplied = false;
        List<ConstraintWidget> widgets = container.widgets;
        List<WidgetGroup> widgetGroups = container.widgetGroups;

        // Do we have any 'hard' wrap_content?
        boolean wrapWidth = container.getHorizontalDimensionBehaviour()
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean wrapHeight = container.getVerticalDimensionBehaviour()
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean hasWrapContent = wrapWidth || wrapHeight;
        int wrapContentWidth = 0, wrapContentHeight = 0;
        // Groups from an earlier run must not survive into this one.
        widgetGroups.clear();
        // First pass, we reset the resolution for this run
        for (ConstraintWidget widget : widgets) {
            // traverse treats a null group as "not yet visited", so every widget is cleared before
            // any grouping starts. A stale group would be merged into instead of rebuilt.
            widget.group = null;
            widget.solved = false;
            widget.resetSolverVariables(); // make sure we don't have dirty variables
        }
        // Second pass, we group all connected widgets together
        for (ConstraintWidget widget : widgets) {
            if (widget.group != null) {
                continue;
            }
            // startGroup fails only under hard wrap_content when a widget breaks a rule. The
            // partial groups are then thrown away.
            if (!startGroup(widget, widgetGroups, hasWrapContent)) {
                // Abort if something went wrong. Default back to not optimized.
                resetToSingleGroup(container);
                container.optimized = false;
                return;
            }
        }
        // Finally, we measure the size of the groups
        for (WidgetGroup group : widgetGroups) {
            // Each axis takes the largest group extent. For example, groups measuring 120 and 80
            // wide give a width of 120.
            wrapContentWidth = Math.max(wrapContentWidth, measureGroup(group, 0));
            wrapContentHeight = Math.max(wrapContentHeight, measureGroup(group, 1));
        }
        // set our size only if it's wrap_content
        if (wrapWidth) {
            container.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
            container.setWidth(wrapContentWidth);
            container.wrapApplied = true;
            container.wrapWidthApplied = true;
            container.wrapWidth = wrapContentWidth;
        }
        if (wrapHeight) {
            container.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
            container.setHeight(wrapContentHeight);
            container.wrapApplied = true;
            container.wrapHeightApplied = true;
            container.wrapHeight = wrapContentHeight;
        }
        // Positions are applied only after any wrap size is set, because widgets placed from the
        // end use the final container size.
        applyGroups(widgetGroups, 0, container.getWidth());
        applyGroups(widgetGroups, 1, container.getHeight());
    }

    /**
     * Start a new group with this widget
     *
     * @param widget         the widget to start with
     * @param widgetGroups   the array of groups we fill
     * @param hasWrapContent true if the container has "hard" wrap_content
     * @return true if the process was successful
     */
    private static boolean startGroup(ConstraintWidget widget, List<WidgetGroup> widgetGroups,
                                      boolean hasWrapContent) {
        // The group is listed before traversal. If traversal fails, the caller replaces the whole
        // list.
        WidgetGroup widgetGroup = new WidgetGroup(new ArrayList<>(), true);
        widgetGroups.add(widgetGroup);
        return traverse(widget, widgetGroup, widgetGroups, hasWrapContent);
    }

    /**
     * The main traverse method to build the dependency widget groups
     *
     * @param widget         the current starting widget
     * @param group          the current group we're constructing
     * @param widgetGroups   the array of groups we fill
     * @param hasWrapContent true if the container has "hard" wrap_content
     * @return true if the process was successful
     */
    private static boolean traverse(ConstraintWidget widget, WidgetGroup group,
                                    List<WidgetGroup> widgetGroups, boolean hasWrapContent) {
        // A null widget adds nothing and does not stop the traversal.
        if (widget == null) {
            // Return OK as null don't do anything and should allow to continue
            return true;
        }
        widget.visited = false;
        // The parent is cast to ConstraintContainer, so any other parent type throws here.
        ConstraintContainer container = (ConstraintContainer) widget.getParent();
        // The group is set before anchors are followed, so a cycle in the constraint graph ends at
        // the merge branch or at this same group.
        if (widget.group == null) {
            widget.resolved = true;
            group.widgets.add(widget);
            widget.group = group;
            // A widget with no connections cannot be placed by these rules. Under hard
            // wrap_content this aborts all grouping.
            if (widget.left.target == null && widget.right.target == null
                    && widget.top.target == null
                    && widget.bottom.target == null && widget.baseline.target == null
                    && widget.center.target == null) {
                markUnresolved(container, widget, group);
                if (hasWrapContent) {
                    return false;
                }
            }
            // Constrained on both vertical sides: under wrap_content this aborts. Otherwise the
            // widget stays resolved only if both sides point at the parent.
            if (widget.top.target != null && widget.bottom.target != null) {
                ConstraintWidget.DimensionBehaviour behaviour = container
                        .getVerticalDimensionBehaviour();
                if (hasWrapContent) {
                    markUnresolved(container, widget, group);
                    return false;
                }
                if (widget.top.target.owner != widget.getParent()
                        || widget.bottom.target.owner != widget.getParent()) {
                    markUnresolved(container, widget, group);
                }
            }
            // Same rule for the horizontal pair.
            if (widget.left.target != null && widget.right.target != null) {
                ConstraintWidget.DimensionBehaviour behaviour = container
                        .getHorizontalDimensionBehaviour();
                if (hasWrapContent) {
                    markUnresolved(container, widget, group);
                    return false;
                }
                if (widget.left.target.owner != widget.getParent()
                        || widget.right.target.owner != widget.getParent()) {
                    markUnresolved(container, widget, group);
                }
            }
            // With exactly one MATCH_CONSTRAINT dimension and a ratio, that dimension is derived
            // from the other. Both MATCH_CONSTRAINT, or one without a ratio, cannot be resolved
            // here.
            if (((widget.getHorizontalDimensionBehaviour()
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                    ^ (widget.getVerticalDimensionBehaviour()
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT))
                    && widget.dimensionRatio != 0) {
                applyDimensionRatio(widget);
            } else if (widget.getHorizontalDimensionBehaviour()
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || widget.getVerticalDimensionBehaviour()
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                markUnresolved(container, widget, group);
                if (hasWrapContent) {
                    return false;
                }
            }
            // A widget joins the horizontal list when its horizontal anchors are unset or point at
            // the parent and it has no center connection. Guidelines and barriers never join.
            if (((widget.left.target == null && widget.right.target == null)
                    || (widget.left.target != null && widget.left.target.owner == widget.parent
                    && widget.right.target == null)
                    || (widget.right.target != null && widget.right.target.owner == widget.parent
                    && widget.left.target == null)
                    || (widget.left.target != null && widget.left.target.owner == widget.parent
                    && widget.right.target != null && widget.right.target.owner == widget.parent))
                    && (widget.center.target == null)
                    && !(widget instanceof Guideline)
                    && !(widget instanceof Barrier)) {
                group.horizontalWidgets.add(widget);
            }
            // Same test for the vertical list, which also excludes widgets with a baseline
            // connection.
            if (((widget.top.target == null && widget.bottom.target == null)
                    || (widget.top.target != null && widget.top.target.owner == widget.parent
                    && widget.bottom.target == null)
                    || (widget.bottom.target != null && widget.bottom.target.owner == widget
                    .parent && widget.top.target == null)
                    || (widget.top.target != null && widget.top.target.owner == widget.parent
                    && widget.bottom.target != null && widget.bottom.target.owner == widget.parent))
                    && (widget.center.target == null)
                    && (widget.baseline.target == null)
                    && !(widget instanceof Guideline)
                    && !(widget instanceof Barrier)) {
                group.verticalWidgets.add(widget);
            }
            // A barrier is never resolved here, but the widgets it references are pulled into this
            // group.
            if (widget instanceof Barrier) {
                markUnresolved(container, widget, group);
                if (hasWrapContent) {
                    return false;
                }
                Barrier barrier = (Barrier) widget;
                for (int j = 0; j < barrier.barrierCount; j++) {
                    if (!traverse(barrier.barrierWidgets[j], group, widgetGroups, hasWrapContent))
                        return false;
                }
            }
            // Connections to the parent are skipped. Any other connection records a dependency and
            // pulls the target widget into this group. A CENTER connection to a sibling leaves the
            // widget unresolved.
            int count = widget.anchors.length;
            for (int j = 0; j < count; j++) {
                ConstraintAnchor anchor = widget.anchors[j];
                if (anchor.target == null || anchor.target.owner == widget.getParent()) {
                    continue; // avoid connection to the parent
                }
                if (anchor.type == ConstraintAnchor.Type.CENTER) {
                    markUnresolved(container, widget, group);
                    if (hasWrapContent) {
                        return false;
                    }
                } else {
                    addDependency(anchor);
                }
                if (!traverse(anchor.target.owner, group, widgetGroups, hasWrapContent)) {
                    return false;
                }
            }
        } else if (widget.group != group) {
            // merge the groups together
            group.widgets.addAll(widget.group.widgets);
            // The widget already belongs to another group, so that group is absorbed. Invalidity
            // carries over.
            group.horizontalWidgets.addAll(widget.group.horizontalWidgets);
            group.verticalWidgets.addAll(widget.group.verticalWidgets);
            if (!widget.group.valid) {
                group.valid = false;
            }
            // The for-each reads the old group's list once, so reassigning widget.group inside the
            // loop does not change what is visited.
            widgetGroups.remove(widget.group);
            // update the group boundaries on all widgets previous in that group
            for (ConstraintWidget w : widget.group.widgets) {
                w.group = group;
            }
        }
        // A widget already in this group needs nothing more.
        return true;
    }

    /**
     * One unresolved widget invalidates its group and the container's optimized flag.
     */
    private static void markUnresolved(ConstraintContainer container,
                                       ConstraintWidget widget, WidgetGroup group) {
        group.valid = false;
        container.optimized = false;
        widget.resolved = false;
    }

    /**
     * Measure a group of widgets along one orientation
     *
     * @param group       the current group we build
     * @param orientation horizontal or vertical
     * @return the measured size of the group
     */
    private static int measureGroup(WidgetGroup group, int orientation) {
        // Anchors at 2 * orientation and the next index are the start and end of that axis.
        int offset = orientation * 2; // offset in the anchor array
        List<ConstraintWidget> widgets = group.getWidgets(orientation);
        int count = widgets.size();
        int measure = 0;
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = widgets.get(i);
            ConstraintAnchor[] anchors = widget.anchors;
            // Measures from the start unless only the end anchor is connected.
            boolean simpleAnchor = anchors[offset + 1].target == null ||
                    (anchors[offset].target != null && anchors[offset + 1].target != null);
            measure = Math.max(measure, measureWidget(widget, orientation, simpleAnchor, 0));
        }
        // Stored per axis. A group with no widgets on this axis records 0.
        group.dimensions[orientation] = measure;
        return measure;
    }

    /**
     * Main method to measure widgets along an orientation
     * It is called recursively through the connection graph
     *
     * @param widget        the current measured widget
     * @param orientation   horizontal or vertical
     * @param simpleAnchor  true to measure from the start anchor, false from the end anchor
     * @param startPosition the position the widget is measured from
     * @return the measured size of this widget
     */
    private static int measureWidget(ConstraintWidget widget, int orientation,
                                     boolean simpleAnchor, int startPosition) {
        // Unresolved widgets add no size and are not positioned.
        if (!widget.resolved) {
            return 0;
        }
        int startPoint = 0;
        boolean hasBaseline = widget.baseline.target != null && orientation == 1;
        int startOffset, endOffset, startIndex, endIndex;
        if (simpleAnchor) {
            startOffset = widget.getBaselineDistance();
            endOffset = widget.getHeight() - widget.getBaselineDistance();
            startIndex = orientation * 2;
            endIndex = startIndex + 1;
        } else {
            startOffset = widget.getHeight() - widget.getBaselineDistance();
            endOffset = widget.getBaselineDistance();
            endIndex = orientation * 2;
            startIndex = endIndex + 1;
        }
        int direction = 1;
        // When only the end is connected, the ends are swapped and the widget is measured
        // backwards, so margins and sizes become negative.
        if (widget.anchors[endIndex].target != null && widget.anchors[startIndex].target == null) {
            // only the opposite anchor is connected, measure in the other direction
            int ref = startIndex;
            startIndex = endIndex;
            endIndex = ref;
            direction = -1;
        }
        // With a baseline connection, startPosition is the baseline, so the top sits the baseline
        // distance above it.
        int target = hasBaseline ? (startPosition - startOffset) : startPosition;
        int measure = widget.anchors[startIndex].getMargin() * direction
                + getBiasOffset(widget, orientation);
        // For example, start margin 8, no bias, startPosition 0 and width 100 give location 8 and
        // end 108. With no dependents the result is max(0, 100) + 8 = 108.
        int location = target + measure;
        int dimension = (orientation == 0 ? widget.getWidth() : widget.getHeight()) * direction;
        // Widgets hanging off the start anchor are measured from this widget's start, and those on
        // the end anchor from its end.
        for (ResolutionNode startNode : widget.anchors[startIndex].getResolutionAnchor()
                .dependents) {
            startPoint = Math.max(startPoint, measureWidget(((ResolutionAnchor) startNode)
                    .anchor.owner, orientation, simpleAnchor, location));
        }
        int endPoint = 0;
        for (ResolutionNode endNode : widget.anchors[endIndex].getResolutionAnchor()
                .dependents) {
            endPoint = Math.max(endPoint, measureWidget(((ResolutionAnchor) endNode)
                    .anchor.owner, orientation, simpleAnchor, dimension + location));
        }
        if (hasBaseline) {
            startPoint = startPoint - startOffset;
            endPoint = endPoint + endOffset;
        } else {
            endPoint = endPoint + (orientation == 0 ? widget.getWidth() : widget.getHeight())
                    * direction;
        }
        int baselineDistance = 0;
        if (orientation == 1) {
            for (ResolutionNode baselineNode : widget.baseline.getResolutionAnchor().dependents) {
                ResolutionAnchor resolutionAnchor = (ResolutionAnchor) baselineNode;
                if (direction == 1) {
                    baselineDistance = Math.max(baselineDistance,
                            measureWidget(resolutionAnchor.anchor.owner, orientation,
                            simpleAnchor, startOffset + location));
                } else {
                    baselineDistance = Math.max(baselineDistance,
                            measureWidget(resolutionAnchor.anchor.owner, orientation,
                                    simpleAnchor, endOffset * direction + location));
                }
            }
            if (widget.baseline.getResolutionAnchor().dependents.size() > 0 && !hasBaseline) {
                baselineDistance = direction == 1 ? baselineDistance + startOffset :
                        baselineDistance - endOffset;
            }
        }
        // The extent is the furthest reach of the widget and its dependents, plus its own start
        // offset.
        int finalDimension = Math.max(startPoint, endPoint);
        finalDimension = Math.max(finalDimension, baselineDistance);
        finalDimension += measure;

        int x1 = location;
        int x2 = location + dimension;
        // Keeps x1 as the lower edge when measuring backwards.
        if (direction == -1) {
            x1 = x2;
            x2 = location;
        }
        // Start-measured widgets get a final frame here. End-measured ones get only an origin and
        // are passed to addToGroupDimension.
        if (simpleAnchor) {
            ConstraintOptimizer.setWidgetPosition(widget, orientation, x1);
            widget.setFinalFrame(x1, x2, orientation);
        } else {
            widget.group.addToGroupDimension(widget, orientation);
            widget.setOrigin(x1, orientation);
        }
        if (widget.getDimensionBehaviour(orientation) ==
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && widget.dimensionRatio != 0) {
            widget.group.addToGroupDimension(widget, orientation);
        }
        if (widget.anchors[startIndex].target != null
                && widget.anchors[endIndex].target != null) {
            ConstraintWidget parent = widget.getParent();
            if (widget.anchors[startIndex].target.owner == parent
                    && widget.anchors[endIndex].target.owner == parent) {
                widget.group.addToGroupDimension(widget, orientation);
            }
        }
        return finalDimension;
    }

    /**
     * Make the resolution anchor of the given anchor a dependent of its target's one.
     *
     * @param anchor one of the anchor of the widget
     */
    private static void addDependency(ConstraintAnchor anchor) {
        ResolutionAnchor resolutionAnchor = anchor.getResolutionAnchor();
        // Skipped when the target connects back to this anchor, so the two never become dependents
        // of each other. That would make measureWidget recurse endlessly.
        if (anchor.target != null && anchor.target.target != anchor) {
            ResolutionAnchor targetResolution = anchor.target.getResolutionAnchor();
            targetResolution.addDependent(resolutionAnchor);
        }
    }

    /**
     * Reset the container to only one group
     *
     * @param container the current container
     */
    private static void resetToSingleGroup(ConstraintContainer container) {
        // Any earlier grouping is discarded, and the one group holds the container's widgets.
        container.widgetGroups.clear();
        container.widgetGroups.add(0, new WidgetGroup(container.widgets));
    }

    /**
     * Apply the widget groups
     *
     * @param widgetGroups  the list of groups
     * @param orientation   horizontal or vertical
     * @param containerSize the size of the container
     */
    public static void applyGroups(List<WidgetGroup> widgetGroups, int orientation,
                                   int containerSize) {
        int count = widgetGroups.size();
        for (int i = 0; i < count; i++) {
            WidgetGroup group = widgetGroups.get(i);
            List<ConstraintWidget> widgets = group.getOrderedWidgets(orientation);
            for (ConstraintWidget widget : widgets) {
                // Unresolved widgets are not placed here.
                if (!widget.resolved) {
                    continue; // we can't apply widgets we couldn't resolve properly.
                }
                applyWidgetGroup(widget, orientation, containerSize);
            }
        }
    }

    /**
     * For every individual widget, set their rightful positions
     *
     * @param widget        the current widget
     * @param orientation   horizontal or vertical
     * @param containerSize the size of the container
     */
    private static void applyWidgetGroup(ConstraintWidget widget, int orientation,
                                         int containerSize) {
        int offset = orientation * 2;
        ConstraintAnchor startAnchor = widget.anchors[offset];
        ConstraintAnchor endAnchor = widget.anchors[offset + 1];
        // Anchored on both sides, the position is the start margin plus the bias offset.
        boolean startAnchored = startAnchor.target != null && endAnchor.target != null;
        if (startAnchored) {
            ConstraintOptimizer.setWidgetPosition(widget, orientation,
                    getBiasOffset(widget, orientation) + startAnchor.getMargin());
        } else if (widget.dimensionRatio != 0
                && widget.getDimensionBehaviour(orientation) ==
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            int dimension = applyDimensionRatio(widget);
            int position = (int) widget.anchors[offset].getResolutionAnchor().offset;
            // Ratio case: the end resolution anchor is tied to the start one at distance
            // dimension, with state 1.
            endAnchor.getResolutionAnchor().target = startAnchor.getResolutionAnchor();
            endAnchor.getResolutionAnchor().offset = dimension;
            endAnchor.getResolutionAnchor().state = 1;
            widget.setFinalFrame(position, position + dimension, orientation);
        } else {
            // Placed from the container end. For example, container 400, end margin 16 and length
            // 100 give the frame 284 to 384.
            int position = containerSize - widget.getEndMargin(orientation);
            int finalLeft = position - widget.getLength(orientation);
            widget.setFinalFrame(finalLeft, position, orientation);
            ConstraintOptimizer.setWidgetPosition(widget, orientation, finalLeft);
        }
    }

    /**
     * Compute the bias offset, that we will shift the widget by, in order to move it correctly
     *
     * @param widget      the current widget
     * @param orientation horizontal or vertical
     * @return the computed bias offset
     */
    private static int getBiasOffset(ConstraintWidget widget, int orientation) {
        int offset = orientation * 2;
        ConstraintAnchor startAnchor = widget.anchors[offset];
        ConstraintAnchor endAnchor = widget.anchors[offset + 1];
        // Bias applies only when both ends attach to the parent. Otherwise the offset is 0.
        boolean isAnchored = startAnchor.target != null && startAnchor.target.owner == widget.parent
                && endAnchor.target != null && endAnchor.target.owner == widget.parent;
        int biasOffset = 0;
        if (isAnchored) {
            int dw = widget.parent.getLength(orientation);
            float bias = orientation == 0 ? widget.horizontalBiasPercent : widget.verticalBiasPercent;
            int length = widget.getLength(orientation);
            // For example, parent 400, margins 10 and 10, length 100 and bias 0.5 give (400 - 20 -
            // 100) * 0.5 = 140. The cast truncates toward zero, and the result is negative when
            // the widget is wider than the space.
            biasOffset = (int) ((dw - startAnchor.getMargin() - endAnchor.getMargin() - length) * bias);
        }
        return biasOffset;
    }

    /**
     * Apply the dimension ratio to our widget
     *
     * @param widget the current widget
     * @return the resolved other dimension if ratio was used, -1 otherwise
     */
    private static int applyDimensionRatio(ConstraintWidget widget) {
        int dim;
        if (widget.getHorizontalDimensionBehaviour() ==
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            if (widget.dimensionRatioSide == 0) {
                // For example, height 200 and ratio 1.5 give width 300 on side 0 and 133 otherwise
                // (200 / 1.5 truncated).
                dim = (int) (widget.getHeight() * widget.dimensionRatio);
            } else {
                dim = (int) (widget.getHeight() / widget.dimensionRatio);
            }
            widget.setWidth(dim);
        } else if (widget.getVerticalDimensionBehaviour() ==
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            if (widget.dimensionRatioSide == 1) {
                dim = (int) (widget.getWidth() * widget.dimensionRatio);
            } else {
                dim = (int) (widget.getWidth() / widget.dimensionRatio);
            }
            widget.setHeight(dim);
        } else {
            // -1 means neither dimension is MATCH_CONSTRAINT, so no ratio was applied.
            dim = -1;
        }
        return dim;
    }
}
