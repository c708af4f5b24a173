package representation;

import java.util.Map;
import java.util.Objects;

/**
 * Satisfied when v and w have different values, so never when v is w.
 */
public class DifferenceConstraint extends AbstractConstraint {

    private final Variable v, w;

    public DifferenceConstraint(Variable v, Variable w) {
        super(v, w);
        this.v = v;
        this.w = w;
    }

    @Override
    protected boolean holds(Map<Variable, Object> assignment) {
        return !Objects.equals(assignment.get(v), assignment.get(w));
    }
}
