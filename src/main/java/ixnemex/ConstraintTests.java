/*
 * Holds the example variables shared by the constraint test classes and the checks they all call.
 * testScope compares getScope with an expected set, and testScopes requires isSatisfiedBy to
 * reject assignments that miss scope variables. testIsSatisfiedBy runs each check twice, the
 * second time with an extra variable outside the scope. A null expected result means the call must
 * throw IllegalArgumentException; any other outcome is compared with the given Boolean.
 */
package ixnemex;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import representation.BooleanVariable;
import representation.Constraint;
import representation.Variable;

public class ConstraintTests {

    public static Set<Object> EXAMPLE_DOMAIN = new HashSet<>(Arrays.asList(0, 1, 2));

    /**
     * Two variables over {0, 1, 2} and two Boolean variables, filled in by the static block; none
     * is named like the x0, x1, ... that getFreshVar creates.
     */
    public static Variable[] EXAMPLE_VARIABLES = new Variable[4];

    static {
        EXAMPLE_VARIABLES[0] = new Variable("x", EXAMPLE_DOMAIN);
        EXAMPLE_VARIABLES[1] = new Variable("y", EXAMPLE_DOMAIN);
        EXAMPLE_VARIABLES[2] = new BooleanVariable("z");
        EXAMPLE_VARIABLES[3] = new BooleanVariable("t");
    }

    public static boolean testScope(Constraint c, Variable... scope) {
        Set<Variable> expectedScope = new HashSet<>();
        for (Variable v : scope) {
            // Duplicates collapse in the set, so testScope(c, v, v) expects a scope of just v.
            expectedScope.add(v);
        }
        Set<Variable> returnedScope = c.getScope();
        if (!expectedScope.equals(returnedScope)) {
            System.out.print("Expected scope of " + c + " is " + expectedScope);
            System.out.println(", but getScope() returned " + returnedScope);
            return false;
        }
        return true;
    }

    public static boolean testScopes(Constraint c) {
        boolean ok = true;
        BooleanVariable x = getFreshVar(c);
        Map<Variable, Object> assignment = new HashMap<>();
        ok = ok && testIsSatisfiedBy(c, assignment, null);
        // The scope must be non-empty, since next() throws NoSuchElementException otherwise; with
        // two or more variables, assigning only the first still leaves the assignment incomplete.
        Iterator<Variable> sit = c.getScope().iterator();
        Variable v = sit.next();
        if (sit.hasNext()) {
            if (!v.getDomain().isEmpty()) {
                Object value = v.getDomain().iterator().next();
                assignment.put(v, value);
                ok = ok && testIsSatisfiedBy(c, assignment, null);
            }
        }
        assignment.put(x, true);
        ok = ok && testIsSatisfiedBy(c, assignment, null);
        return ok;
    }

    public static boolean testIsSatisfiedBy(Constraint c, Map<Variable, Object> assignment, Boolean shouldBeSatisfied) {
        boolean ok = true;
        ok = ok && testIsSatisfied(c, assignment, shouldBeSatisfied);
        BooleanVariable x = getFreshVar(c);
        // Copying keeps the caller's map unchanged while the second run adds a variable that must
        // not alter the result.
        Map<Variable, Object> assignment2 = new HashMap<>(assignment);
        assignment2.put(x, true);
        ok = ok && testIsSatisfied(c, assignment2, shouldBeSatisfied);
        return ok;
    }

    private static boolean testIsSatisfied(Constraint c, Map<Variable, Object> assignment, Boolean shouldBeSatisfied) {
        boolean actual;
        try {
            actual = c.isSatisfiedBy(assignment);
        } catch (IllegalArgumentException e) {
            if (shouldBeSatisfied == null) {
                return true;
            }
            else {
                // An exception where a definite answer was expected is not caught here, so it ends
                // the whole calling test instead of returning false.
                throw e;
            }
        }
        if (shouldBeSatisfied == null) {
            System.out.print("Call of isSatisfiedBy on constraint " + c + " with assignment" + assignment);
            System.out.println(" should have thrown an IllegalArgumentException but did not");
            return false;
        }
        else if (actual != shouldBeSatisfied) {
            System.out.print("Call of isSatisfiedBy on constraint " + c + " with assignment" + assignment);
            System.out.println(" returned " + actual + " instead of " + shouldBeSatisfied);
            return false;
        }
        return true;
    }

    /**
     * Tries x0, x1, ... until the name is not in the scope; e.g. a scope holding a Boolean
     * variable x0 yields x1.
     */
    private static BooleanVariable getFreshVar(Constraint c) {
        Set<Variable> scope = c.getScope();
        BooleanVariable x;
        int i = 0;
        do {
            x = new BooleanVariable("x" + i);
            i ++;
        } while (scope.contains(x));
        return x;
    }
}
