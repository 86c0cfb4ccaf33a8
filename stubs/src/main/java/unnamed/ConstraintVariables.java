// Stand-in for the variables of a layout solver row (constraint-layout-solver's ArrayLinkedVariables).
package unnamed;

public class ConstraintVariables {

    /**
     * Substitutes the definition row into this one. The stand-in rows hold no terms (nothing in the tree adds one),
     * so there is nothing to substitute.
     */
    void updateFromRow(Constraint self, Constraint definition, boolean removeFromDefinition) {
    }
}
