/*
 * Exercises a binary extension constraint over every ordered pair of the shared example variables,
 * including each variable paired with itself. Scope checks go through ConstraintTests.testScope,
 * and satisfaction checks go through ConstraintTests.testIsSatisfiedBy, which repeats each check
 * with an unrelated variable added. testIsSatisfiedBy adds the constraint's tuples one at a time
 * and records them in a local set of Tuple objects. That set gives the expected answer for every
 * full assignment.
 */
package ixnemex;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import representation.BinaryExtensionConstraint;
import representation.Variable;

import testutil.Util;

public class BinaryExtensionConstraintTests {

    public static boolean testGetScope() {
        Util.log("BinaryExtensionConstraintTests", "testGetScope");
        boolean ok = true;
        for (Variable v : ConstraintTests.EXAMPLE_VARIABLES) {
            for (Variable w : ConstraintTests.EXAMPLE_VARIABLES) {
                BinaryExtensionConstraint c = new BinaryExtensionConstraint(v, w);
                // Because ok is combined with &&, no further checks run after the first failure,
                // so at most one mismatch is printed per call.
                ok = ok && ConstraintTests.testScope(c, v, w);
            }
        }
        return Util.result(ok);
    }

    public static boolean testIsSatisfiedBy() {
        Util.log("BinaryExtensionConstraintTests", "testIsSatisfiedBy");
        boolean ok = true;
        for (Variable v : ConstraintTests.EXAMPLE_VARIABLES) {
            for (Variable w : ConstraintTests.EXAMPLE_VARIABLES) {
                BinaryExtensionConstraint c = new BinaryExtensionConstraint(v, w);
                ok = ok && ConstraintTests.testScopes(c);
                for (Object x : v.getDomain()) {
                    for (Object y : w.getDomain()) {
                        Map<Variable, Object> assignment = new HashMap<>();
                        assignment.put(v, x);
                        assignment.put(w, y);
                        // With no tuples added yet, no pair of values may satisfy the constraint.
                        ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, false);
                    }
                }
                Set<Tuple> tuples = new HashSet<>();
                for (Object x : v.getDomain()) {
                    for (Object y : w.getDomain()) {
                        c.addTuple(x, y);
                        ok = ok && ConstraintTests.testScopes(c);
                        tuples.add(new Tuple(x, y));
                        for (Object a : v.getDomain()) {
                            for (Object b : w.getDomain()) {
                                Map<Variable, Object> assignment = new HashMap<>();
                                assignment.put(v, a);
                                assignment.put(w, b);
                                // When v equals w the map holds one entry, since the second put
                                // overwrites the first, so the only value is b and the expected
                                // tuple is (b, b); e.g. if (true,false) has been added but not
                                // (true,true), z=true must be unsatisfied.
                                Object keyFirst = v.equals(w) ? b : a;
                                Object keySecond = b;
                                boolean shouldBeSatisfied = tuples.contains(new Tuple(keyFirst, keySecond));
                                ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, shouldBeSatisfied);
                            }
                        }
                    }
                }
            }
        }
        return Util.result(ok);
    }

    /**
     * Pair used only as a key in the expected tuple set; equals and hashCode both depend on the
     * two components, so equal pairs hash alike.
     */
    private static class Tuple {

        public final Object first, second;

        public Tuple(Object first, Object second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Tuple)) {
                return false;
            }
            Tuple other = (Tuple) obj;
            return first.equals(other.first) && second.equals(other.second);
        }

        @Override
        public int hashCode() {
            return Objects.hash(first, second);
        }

        @Override
        public String toString() {
            return "(" + first + "," + second + ")";
        }
    }

}
