package representation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the scope of a constraint, and checks that the whole scope is assigned before its rule is
 * applied.
 */
abstract class AbstractConstraint implements Constraint {

    private final Set<Variable> scope;

    AbstractConstraint(Variable... scope) {
        this.scope = new HashSet<>(Arrays.asList(scope));
    }

    @Override
    public Set<Variable> getScope() {
        return scope;
    }

    @Override
    public boolean isSatisfiedBy(Map<Variable, Object> assignment) {
        for (Variable v : scope) {
            if (!assignment.containsKey(v)) {
                throw new IllegalArgumentException("No value for " + v + " in " + assignment);
            }
        }
        return holds(assignment);
    }

    /**
     * The rule of the constraint, asked only when every variable of the scope has a value.
     */
    protected abstract boolean holds(Map<Variable, Object> assignment);
}
