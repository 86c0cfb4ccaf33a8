// Stand-in for the layout solver's guideline widget (constraint-layout-solver's Guideline).
package unnamed;

public class Guideline extends ConstraintWidget {
}
