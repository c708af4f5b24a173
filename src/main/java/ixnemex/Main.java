/*
 * Runs fifteen checks from the check classes in a fixed order and keeps each boolean result in an
 * array. It then counts the true results and prints a single summary line of passed and failed
 * counts.
 */
package ixnemex;

/**
 * Runs every check once and prints how many passed and failed.
 */
public class Main {

    public static void main(String[] args) {
        // The initializer evaluates the calls left to right, so the checks run in the listed order
        // and all of them run even after one fails.
        boolean[] results = {
            VariableTests.testEquals(),
            VariableTests.testHashCode(),
            BooleanVariableTests.testConstructor(),
            BooleanVariableTests.testEquals(),
            BooleanVariableTests.testHashCode(),
            UnaryConstraintTests.testGetScope(),
            UnaryConstraintTests.testIsSatisfiedBy(),
            DifferenceConstraintTests.testGetScope(),
            DifferenceConstraintTests.testIsSatisfiedBy(),
            BinaryExtensionConstraintTests.testGetScope(),
            BinaryExtensionConstraintTests.testIsSatisfiedBy(),
            ImplicationTests.testGetScope(),
            ImplicationTests.testIsSatisfiedBy(),
            BooleanImplicationTests.testGetScope(),
            BooleanImplicationTests.testIsSatisfiedBy()
        };
        int passed = 0;
        for (boolean ok : results) {
            if (ok) {
                passed ++;
            }
        }
        // The failed count is derived rather than counted: 15 results with 13 true print "13
        // passed, 2 failed".
        System.out.println(passed + " passed, " + (results.length - passed) + " failed");
    }
}
