/*
 * Checks that a unary constraint has scope {v} and accepts exactly the values it lists. It starts
 * with an empty list, which every value must fail, then uses lists that grow by one domain value
 * at a time.
 */
package ixnemex;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import representation.UnaryConstraint;
import representation.Variable;

import testutil.Util;

public class UnaryConstraintTests {

    public static boolean testGetScope() {
        Util.log("UnaryConstraintTests", "testGetScope");
        boolean ok = true;
        for (Variable v : ConstraintTests.EXAMPLE_VARIABLES) {
            UnaryConstraint c = new UnaryConstraint(v, v.getDomain());
            ok = ok && ConstraintTests.testScope(c, v);
        }
        return Util.result(ok);
    }

    public static boolean testIsSatisfiedBy() {
        Util.log("UnaryConstraintTests", "testIsSatisfiedBy");
        boolean ok = true;
        for (Variable v : ConstraintTests.EXAMPLE_VARIABLES) {
            UnaryConstraint c = new UnaryConstraint(v, Collections.emptySet());
            ok = ok && ConstraintTests.testScopes(c);
            for (Object x : v.getDomain()) {
                Map<Variable, Object> assignment = new HashMap<>();
                assignment.put(v, x);
                ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, false);
            }
            Set<Object> satisfyingValues = new HashSet<>();
            for (Object x : v.getDomain()) {
                satisfyingValues.add(x);
                // Each new constraint receives the same set object, which keeps growing; the
                // expected result is membership in that set, so with domain {0, 1, 2} and two
                // values added, only the value not yet added fails.
                c = new UnaryConstraint(v, satisfyingValues);
                ok = ok && ConstraintTests.testScopes(c);
                for (Object y : v.getDomain()) {
                    Map<Variable, Object> assignment = new HashMap<>();
                    assignment.put(v, y);
                    boolean shouldBeSatisfied = satisfyingValues.contains(y);
                    ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, shouldBeSatisfied);
                }
            }
        }
        return Util.result(ok);
    }

}
