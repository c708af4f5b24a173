package representation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Satisfied when the ordered pair (value of v, value of w) was added with addTuple; a new one
 * allows no pair.
 */
public class BinaryExtensionConstraint extends AbstractConstraint {

    private final Variable v, w;
    private final Set<List<Object>> tuples = new HashSet<>();

    public BinaryExtensionConstraint(Variable v, Variable w) {
        super(v, w);
        this.v = v;
        this.w = w;
    }

    public void addTuple(Object x, Object y) {
        tuples.add(Arrays.asList(x, y));
    }

    @Override
    protected boolean holds(Map<Variable, Object> assignment) {
        return tuples.contains(Arrays.asList(assignment.get(v), assignment.get(w)));
    }
}
