// Stand-in for the layout solver's barrier widget (constraint-layout-solver's Barrier): the widgets it references.
package unnamed;

public class Barrier extends ConstraintWidget {

    ConstraintWidget[] barrierWidgets = new ConstraintWidget[0];
    int barrierCount;
}
