/*
 * Checks the Boolean implication constraint, where the first variable taking value x forces the
 * second to take value y, as the expected values below define it. testGetScope covers all sixteen
 * combinations of variables and truth values, including a variable paired with itself.
 * testIsSatisfiedBy compares every assignment with the implication computed directly. It does this
 * first with two distinct variables and then with the same variable on both sides.
 */
package ixnemex;

import java.util.HashMap;
import java.util.Map;

import representation.BooleanImplication;
import representation.BooleanVariable;
import representation.Variable;

import testutil.Util;

public class BooleanImplicationTests {

    public static boolean testGetScope() {
        Util.log("BooleanImplicationTests", "testGetScope");
        boolean ok = true;
        BooleanVariable a = new BooleanVariable("x"),
                b = new BooleanVariable("y");
        boolean[] truthValues = {true, false};
        for (BooleanVariable v : new BooleanVariable[] {a, b}) {
            for (boolean x : truthValues) {
                for (BooleanVariable w : new BooleanVariable[] {a, b}) {
                    for (boolean y : truthValues) {
                        BooleanImplication c = new BooleanImplication(v, x, w, y);
                        ok = ok && ConstraintTests.testScope(c, v, w);
                    }
                }
            }
        }
        return Util.result(ok);
    }

    public static boolean testIsSatisfiedBy() {
        Util.log("BooleanImplicationTests", "testIsSatisfiedBy");
        BooleanVariable a = new BooleanVariable("x"),
                b = new BooleanVariable("y");
        boolean[] truthValues = {true, false};
        boolean ok = true;
        for (boolean x : truthValues) {
            for (boolean y : truthValues) {
                BooleanImplication c = new BooleanImplication(a, x, b, y);
                ok = ok && ConstraintTests.testScopes(c);
                for (boolean a_val : truthValues) {
                    for (boolean b_val : truthValues) {
                        Map<Variable, Object> assignment = new HashMap<>();
                        assignment.put(a, a_val);
                        assignment.put(b, b_val);
                        // The implication fails only when a takes value x and b differs from y;
                        // e.g. x=true, y=false fails for a=true, b=true and holds for the other
                        // three assignments.
                        boolean shouldBeSatisfied = a_val != x || b_val == y;
                        ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, shouldBeSatisfied);
                    }
                }
                c = new BooleanImplication(a, x, a, y);
                ok = ok && ConstraintTests.testScopes(c);
                for (boolean a_val : truthValues) {
                    Map<Variable, Object> assignment = new HashMap<>();
                    assignment.put(a, a_val);
                    // With one variable on both sides a single value decides both halves: if x
                    // equals y every value satisfies it, otherwise the value x is the only one
                    // that fails.
                    boolean shouldBeSatisfied = a_val != x || a_val == y;
                    ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, shouldBeSatisfied);
                }
            }
        }
        return Util.result(ok);
    }

}
