/*
 * Checks the implication constraint, where x taking a value in x_values must force y to take a
 * value in y_values. testIsSatisfiedBy tries every subset of each domain on both sides, for every
 * ordered pair of distinct example variables. It compares each full assignment with the
 * implication computed directly. allSubsets builds those subsets by recursion over a linked list,
 * and main prints a few results for inspection.
 */
package ixnemex;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import representation.Implication;
import representation.Variable;

import testutil.Util;

public class ImplicationTests {

    public static boolean testGetScope() {
        Util.log("ImplicationTests", "testGetScope");
        boolean ok = true;
        for (Variable x : ConstraintTests.EXAMPLE_VARIABLES) {
            for (Variable y : ConstraintTests.EXAMPLE_VARIABLES) {
                // Whole domains on both sides are enough for a scope check; pairs of a variable
                // with itself are included here but skipped in testIsSatisfiedBy.
                Implication c = new Implication(x, x.getDomain(), y, y.getDomain());
                ok = ok && ConstraintTests.testScope(c, x, y);
            }
        }
        return Util.result(ok);
    }

    public static boolean testIsSatisfiedBy() {
        Util.log("ImplicationTests", "testIsSatisfiedBy");
        boolean ok = true;
        for (Variable x : ConstraintTests.EXAMPLE_VARIABLES) {
            for (Set<Object> x_values : allSubsets(x.getDomain())) {
                for (Variable y : ConstraintTests.EXAMPLE_VARIABLES) {
                    if (!x.equals(y)) {
                        for (Set<Object> y_values : allSubsets(y.getDomain())) {
                            Implication c = new Implication(x, x_values, y, y_values);
                            ok = ok && ConstraintTests.testScopes(c);
                            for (Object a : x.getDomain()) {
                                for (Object b : y.getDomain()) {
                                    Map<Variable, Object> assignment = new HashMap<>();
                                    assignment.put(x, a);
                                    assignment.put(y, b);
                                    // Fails only when a lies in x_values and b lies outside
                                    // y_values; e.g. x_values {0} with an empty y_values rejects
                                    // every assignment where x is 0.
                                    boolean shouldBeSatisfied = !x_values.contains(a) || y_values.contains(b);
                                    ok = ok && ConstraintTests.testIsSatisfiedBy(c, assignment, shouldBeSatisfied);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Util.result(ok);
    }

    private static <T> Set<Set<T>> allSubsets(Collection<T> elements) {
        LinkedList<T> list = new LinkedList<>(elements);
        Set<T> subset = new HashSet<>();
        Set<Set<T>> subsets = new HashSet<>();
        allSubsets(list, subset, subsets);
        return subsets;
    }

    /**
     * Each call removes the head, recurses once without it and once with it in the subset, then
     * restores both so the caller sees them unchanged; n elements yield 2^n subsets, and an empty
     * input yields only the empty set.
     */
    private static <T> void allSubsets(LinkedList<T> elements, Set<T> subset, Set<Set<T>> subsets) {
        if (elements.isEmpty()) {
            // A copy is stored because subset keeps changing afterwards, which would also alter
            // members already hashed into subsets.
            subsets.add(new HashSet<>(subset));
        }
        else {
            T firstElement = elements.removeFirst();
            allSubsets(elements, subset, subsets);
            subset.add(firstElement);
            allSubsets(elements, subset, subsets);
            subset.remove(firstElement);
            elements.addFirst(firstElement);
        }
    }

    public static void main(String[] args) {
        System.out.println("All subsets of {}: " + allSubsets(Collections.emptySet()));
        System.out.println("All subsets of {\"A\"}: " + allSubsets(Collections.singleton("A")));
        System.out.println("All subsets of {1,2,3}: " + allSubsets(Arrays.asList(1, 2, 3)));
    }
}
