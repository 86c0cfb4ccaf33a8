// Stand-in for the layout solver's row (constraint-layout-solver's ArrayRow), as SolverVariable uses it.
package unnamed;

public class Constraint {

    public final ConstraintVariables variables = new ConstraintVariables();
}
