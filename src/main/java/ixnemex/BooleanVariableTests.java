package ixnemex;

import java.util.HashSet;
import java.util.Set;

import representation.BooleanVariable;
import representation.Variable;

import testutil.Util;

/**
 * Tests for BooleanVariable, including its equality with a plain Variable.
 */
public class BooleanVariableTests {

    /**
     * The domains are compared as sets, so the domain must be exactly {true, false} as boxed
     * Booleans, in any order.
     */
    public static boolean testConstructor() {
        Util.log("BooleanVariableTests", "testConstructor");
        Set<Object> expectedDomain = new HashSet<>();
        expectedDomain.add(true);
        expectedDomain.add(false);
        Set<Object> actualDomain =
                new BooleanVariable("Dummy name").getDomain();
        if (!expectedDomain.equals(actualDomain)) {
            System.out.println("Created instance of BooleanVariable"
                    + " but domain is " + actualDomain);
            return Util.result(false);
        }
        return Util.result(true);
    }

    /**
     * Each pair is checked in both orders, so equals must be symmetric. The runs stop at the first
     * failed check because of ok && ...
     */
    public static boolean testEquals() {
        Util.log("BooleanVariableTests", "testEquals");
        Set<Object> booleanDomain = new HashSet<>();
        booleanDomain.add(false);
        booleanDomain.add(true);
        Set<Object> otherDomain = new HashSet<>();
        for (int i = 1; i < 4; i ++) {
            otherDomain.add("val" + i);
        }
        BooleanVariable v = new BooleanVariable("OneName");
        BooleanVariable vCopy = new BooleanVariable("OneName");
        BooleanVariable w = new BooleanVariable("OtherName");
        Variable x = new Variable("YetAnotherName", otherDomain);
        // v2 is a plain Variable with the same name and a Boolean domain. The expectations below
        // require it to equal v, so equals must not depend on the runtime class.
        Variable v2 = new Variable("OneName", booleanDomain);
        boolean ok = true;
        // Check equality and inequality of v and a copy of v:
        ok = ok && VariableTests.checkEquality(v, vCopy, true);
        ok = ok && VariableTests.checkEquality(vCopy, v, true);
        // Check equality and inequality of v and another variable w:
        ok = ok && VariableTests.checkEquality(v, w, false);
        ok = ok && VariableTests.checkEquality(w, v, false);
        // Check equality and inequality of a copy of v and w:
        ok = ok && VariableTests.checkEquality(vCopy, w, false);
        ok = ok && VariableTests.checkEquality(w, vCopy, false);
        // Check equality and inequality for variables x with
        // distinct name and distinct domain:
        ok = ok && VariableTests.checkEquality(v, x, false);
        ok = ok && VariableTests.checkEquality(x, v, false);
        // Check equality and inequality of a copy of and x:
        ok = ok && VariableTests.checkEquality(vCopy, x, false);
        ok = ok && VariableTests.checkEquality(x, vCopy, false);
        // Check equality and inequality of w and x:
        ok = ok && VariableTests.checkEquality(w, x, false);
        ok = ok && VariableTests.checkEquality(x, w, false);
        // Check equality and inequality in the case that
        // the domains are equal but one variable is
        // a BooleanVariable and the other a plain Variable
        ok = ok && VariableTests.checkEquality(v, v2, true);
        ok = ok && VariableTests.checkEquality(v2, v, true);
        ok = ok && VariableTests.checkEquality(vCopy, v2, true);
        ok = ok && VariableTests.checkEquality(v2, vCopy, true);
        return Util.result(ok);
    }

    /**
     * v2 equals v, so their hash codes must match across BooleanVariable and Variable to keep
     * hashCode consistent with equals.
     */
    public static boolean testHashCode() {
        Util.log("BooleanVariableTests", "testHashCode");
        Set<Object> booleanDomain = new HashSet<>();
        booleanDomain.add(false);
        booleanDomain.add(true);
        Set<Object> otherDomain = new HashSet<>();
        for (int i = 1; i < 4; i ++) {
            otherDomain.add("val" + i);
        }
        BooleanVariable v = new BooleanVariable("OneName");
        BooleanVariable vCopy = new BooleanVariable("OneName");
        Variable v2 = new Variable("OneName", booleanDomain);
        boolean ok = true;
        // Check hash codes of v and a copy of v are the same:
        ok = ok && VariableTests.checkSameHashCode(v, vCopy);
        ok = ok && VariableTests.checkSameHashCode(vCopy, v);
        // Check hash codes of v and another variable v2 that is
        // abstractly equal to v are also the same:
        ok = ok && VariableTests.checkSameHashCode(v, v2);
        ok = ok && VariableTests.checkSameHashCode(v2, v);
        // Check hash codes of a copy of v and v2 are also the same:
        ok = ok && VariableTests.checkSameHashCode(vCopy, v2);
        ok = ok && VariableTests.checkSameHashCode(v2, vCopy);
        return Util.result(ok);
    }

}
