package representation;

import java.util.Map;
import java.util.Set;

/**
 * Satisfied when the value of v is one of the given values.
 */
public class UnaryConstraint extends AbstractConstraint {

    private final Variable v;
    private final Set<Object> values;

    public UnaryConstraint(Variable v, Set<Object> values) {
        super(v);
        this.v = v;
        this.values = values;
    }

    @Override
    protected boolean holds(Map<Variable, Object> assignment) {
        return values.contains(assignment.get(v));
    }
}
