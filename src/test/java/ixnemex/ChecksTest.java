/*
 * Wraps the static checks of each check class in JUnit tests that demand true. It captures what
 * ImplicationTests.main and Main.main print, and feeds the checks a constraint that answers true
 * for any assignment so they must return false. The output helper swaps the global System.out for
 * a buffer during one call and then puts the old stream back.
 */
package ixnemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import representation.Constraint;
import representation.Variable;

/**
 * Runs each check class and the starts, and shows that the checks report a faulty constraint.
 */
public class ChecksTest {

    @Test
    public void variableChecksPass() {
        assertTrue(VariableTests.testEquals());
        assertTrue(VariableTests.testHashCode());
    }

    @Test
    public void booleanVariableChecksPass() {
        assertTrue(BooleanVariableTests.testConstructor());
        assertTrue(BooleanVariableTests.testEquals());
        assertTrue(BooleanVariableTests.testHashCode());
    }

    @Test
    public void unaryConstraintChecksPass() {
        assertTrue(UnaryConstraintTests.testGetScope());
        assertTrue(UnaryConstraintTests.testIsSatisfiedBy());
    }

    @Test
    public void differenceConstraintChecksPass() {
        assertTrue(DifferenceConstraintTests.testGetScope());
        assertTrue(DifferenceConstraintTests.testIsSatisfiedBy());
    }

    @Test
    public void binaryExtensionConstraintChecksPass() {
        assertTrue(BinaryExtensionConstraintTests.testGetScope());
        assertTrue(BinaryExtensionConstraintTests.testIsSatisfiedBy());
    }

    @Test
    public void implicationChecksPass() {
        assertTrue(ImplicationTests.testGetScope());
        assertTrue(ImplicationTests.testIsSatisfiedBy());
    }

    @Test
    public void booleanImplicationChecksPass() {
        assertTrue(BooleanImplicationTests.testGetScope());
        assertTrue(BooleanImplicationTests.testIsSatisfiedBy());
    }

    /**
     * Each printed power set is a bracketed list of bracketed subsets, so a line holds one "[" more
     * than it has subsets.
     */
    @Test
    public void implicationMainPrintsPowerSets() {
        // Splitting on \R accepts any line-break style, and String.split drops the empty piece
        // after the final newline, so lines holds only the printed lines.
        String[] lines = output(() -> ImplicationTests.main(new String[0])).split("\\R");
        // 1, 2 and 8 are the sizes of the power sets of sets with zero, one and three elements,
        // one count per printed line in order.
        int[] expectedSubsets = {1, 2, 8};
        assertEquals(expectedSubsets.length, lines.length);
        for (int i = 0; i < lines.length; i ++) {
            // Removing every "[" and comparing lengths counts them, so "[[], [a]]" gives three for
            // its two subsets.
            assertEquals(expectedSubsets[i] + 1, lines[i].length() - lines[i].replace("[", "").length());
        }
    }

    @Test
    public void mainRunsEveryCheck() {
        String[] lines = output(() -> Main.main(new String[0])).split("\\R");
        // Earlier lines may hold other output, so only the last line is compared, and it demands
        // that all fifteen checks pass.
        assertEquals("15 passed, 0 failed", lines[lines.length - 1]);
    }

    /**
     * A constraint that answers true without looking at its assignment.
     */
    @Test
    public void checksReportFaultyConstraint() {
        Variable v = ConstraintTests.EXAMPLE_VARIABLES[0];
        // Answering true whatever the assignment holds is the fault the checks below must catch.
        Constraint c = new Constraint() {
            @Override
            public Set<Variable> getScope() {
                return Collections.singleton(v);
            }

            @Override
            public boolean isSatisfiedBy(Map<Variable, Object> assignment) {
                return true;
            }
        };
        // Each of the three checks below must return false for c; an exception would fail this
        // test instead.
        assertFalse(ConstraintTests.testScopes(c));
        Map<Variable, Object> assignment = new HashMap<>();
        assignment.put(v, 0);
        // With v assigned 0, c still answers true, and the check called with false here must
        // return false.
        assertFalse(ConstraintTests.testIsSatisfiedBy(c, assignment, false));
        // The scope of c holds only v, so the check given v and a second example variable must
        // return false.
        assertFalse(ConstraintTests.testScope(c, v, ConstraintTests.EXAMPLE_VARIABLES[1]));
    }

    private static String output(Runnable run) {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            run.run();
        }
        finally {
            // Restoring in finally keeps a throwing run from leaving System.out pointed at the
            // buffer for later tests.
            System.setOut(original);
        }
        // Decoding uses the platform default charset, the same one the PrintStream encoded with.
        return buffer.toString();
    }
}
