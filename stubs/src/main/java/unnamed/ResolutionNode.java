// Stand-in for the layout solver's resolution node (constraint-layout-solver's ResolutionNode): a state and the
// nodes that depend on it.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ResolutionNode {

    final Set<ResolutionNode> dependents = new HashSet<>();
    int state;

    public void addDependent(ResolutionNode node) {
        dependents.add(node);
    }
}
