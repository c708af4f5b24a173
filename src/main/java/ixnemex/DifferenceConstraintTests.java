/*
 * Checks the difference constraint over every ordered pair of example variables, including a
 * variable with itself. Its scope must be {v, w}, and it must be satisfied exactly when two
 * distinct variables take unequal values.
 */
package ixnemex;

import java.util.HashMap;
import java.util.Map;

import representation.DifferenceConstraint;
import representation.Variable;

import testutil.Util;

public class DifferenceConstraintTests {

    public static boolean testGetScope() {
        Util.log("DifferenceConstraintTests", "testGetScope");
        boolean ok = true;
        for (Variable v : ConstraintTests.EXAMPLE_VARIABLES) {
            for (Variable w : ConstraintTests.EXAMPLE_VARIABLES) {
                DifferenceConstraint c = new DifferenceConstraint(v, w);
                ok = ok && ConstraintTests.testScope(c, v, w);
            }
        }
        return Util.result(ok);
    }

    public static boolean testIsSatisfiedBy() {
        Util.log("DifferenceConstraintTests", "testIsSatisfiedBy");
        boolean ok = true;
        for (Variable v : ConstraintTests.EXAMPLE_VARIABLES) {
            for (Variable w : ConstraintTests.EXAMPLE_VARIABLES) {
                DifferenceConstraint c = new DifferenceConstraint(v, w);
                ok = ok && ConstraintTests.testScopes(c);
                for (Object x : v.getDomain()) {
                    for (Object y : w.getDomain()) {
                        Map<Variable, Object> assignment = new HashMap<>();
                        assignment.put(v, x);
                        assignment.put(w, y);
                        // When v equals w the map holds one entry and every value must fail;
                        // otherwise values are compared with equals, so 0 against true counts as
                        // different and is satisfied.
                        boolean shouldBeSatisfied = !v.equals(w) && !x.equals(y);
                        ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, shouldBeSatisfied);
                    }
                }
            }
        }
        return Util.result(ok);
    }

}
