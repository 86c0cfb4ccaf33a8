/*
 * Holds one variable's state for a constraint solver: its type, index, values and the rows that
 * reference it. Rows register through addConstraint and removeConstraint, which keep constraints
 * as a duplicate-free prefix of length constraintCount. removeFromAllRows feeds the given row into
 * the variables of every referencing row, then empties that prefix. reset restores the scalar
 * fields to their defaults so the instance can be reused.
 */
package unnamed;

import java.util.Arrays;

/**
 * Class representing a solver variable.
 */
public class SolverVariable {
    private static int slackCounter = 1;
    private static int errorCounter = 1;
    private static int unrestrictedCounter = 1;
    private static int constantCounter = 1;
    private static int dummyCounter = 1;
    public float constantValue;
    public int id = -1;

    public enum VariableType {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }
    private String mName;
    VariableType type;

    /**
     * -1 means no index is assigned; reset restores this value.
     */
    int index = -1;

    public int refCount = 0;

    float[] values = new float[7];

    /**
     * Rows that reference this variable.
     */
    Constraint[] constraints = new Constraint[8];

    /**
     * Number of used entries in {@link #constraints}.
     */
    int constraintCount = 0;

    public int version = 0;

    public SolverVariable(VariableType type, String prefix) {
        this.type = type;
    }

    static void incrementErrorCounter() {
        errorCounter++;
    }

    /**
     * Duplicates are found by identity and ignored. When full, the array doubles: for example, the
     * ninth distinct row grows it from 8 to 16 slots.
     */
    public final void addConstraint(Constraint c) {
        for (int k = 0; k < constraintCount; k++) {
            if (constraints[k] == c) {
                return;
            }
        }

        // Expand check in case the array turned out to be too small
        if (constraintCount >= constraints.length) {
            constraints = Arrays.copyOf(constraints, constraints.length * 2);
        }
        constraints[constraintCount] = c;
        constraintCount++;
    }

    public final void removeConstraint(Constraint c) {
        final int count = constraintCount;
        for (int i = 0; i < count; i++) {
            if (constraints[i] == c) {
                // Shifts the later entries down one slot to close the gap, keeping their order.
                // Only the first match is removed, and a row that is absent changes nothing.
                for (int j = 0; j < count - i - 1; j++) {
                    constraints[i + j] = constraints[i + j + 1];
                }
                constraintCount--;
                return;
            }
        }
    }

    /**
     * Updates every referencing row with the given row, then drops all references.
     */
    public final void removeFromAllRows(Constraint row) {
        final int count = constraintCount;
        for (int x = 0; x < count; x++) {
            constraints[x].variables.updateFromRow(constraints[x], row, false);
        }
        constraintCount = 0;
    }

    public void reset() {
        mName = null;
        type = VariableType.UNKNOWN;
        refCount = 0;
        id = -1;
        index = -1;
        constantValue = 0;
        constraintCount = 0;
        version = 0;
    }

    public void setType(VariableType type, String prefix) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "" + mName;
    }
}
