package representation;

import java.util.Map;
import java.util.Set;

/**
 * Read "v in vValues implies w in wValues": satisfied when the value of v is not in vValues or the
 * value of w is in wValues.
 */
public class Implication extends AbstractConstraint {

    private final Variable v, w;
    private final Set<Object> vValues, wValues;

    public Implication(Variable v, Set<Object> vValues, Variable w, Set<Object> wValues) {
        super(v, w);
        this.v = v;
        this.vValues = vValues;
        this.w = w;
        this.wValues = wValues;
    }

    @Override
    protected boolean holds(Map<Variable, Object> assignment) {
        return !vValues.contains(assignment.get(v)) || wValues.contains(assignment.get(w));
    }
}
