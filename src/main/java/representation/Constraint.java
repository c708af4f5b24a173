package representation;

import java.util.Map;
import java.util.Set;

/**
 * A constraint over the variables of its scope.
 */
public interface Constraint {

    Set<Variable> getScope();

    /**
     * Throws IllegalArgumentException when a variable of the scope has no value in the assignment;
     * variables outside the scope are ignored.
     */
    boolean isSatisfiedBy(Map<Variable, Object> assignment);
}
