package ixnemex;

import java.util.HashSet;
import java.util.Set;

import representation.Variable;

import testutil.Util;

/**
 * Tests for equals and hashCode of Variable, plus checks shared with BooleanVariableTests.
 */
public class VariableTests {

    public static boolean testEquals() {
        Util.log("VariableTests", "testEquals");
        Set<Object> domain1 = new HashSet<>(), domain2 = new HashSet<>();
        for (int i = 1; i < 4; i ++) {
            domain1.add("val" + i);
            domain2.add("val" + i);
        }
        // The extra "val4" makes w differ from v in both name and domain.
        domain2.add("val4");
        Variable v = new Variable("OneName", domain1);
        // v, vCopy and v2 are distinct instances over the same domain set, so equality cannot rest
        // on identity.
        Variable vCopy = new Variable("OneName", domain1);
        Variable v2 = new Variable("OneName", domain1);
        Variable w = new Variable("OtherName", domain2);
        boolean ok = true;
        // Check equality and inequality of v and a copy of v:
        ok = ok && checkEquality(v, vCopy, true);
        ok = ok && checkEquality(vCopy, v, true);
        // Check equality and inequality of v and another variable v2:
        ok = ok && checkEquality(v, v2, true);
        ok = ok && checkEquality(v2, v, true);
        // Check equality and inequality of a copy of v and v2:
        ok = ok && checkEquality(vCopy, v2, true);
        ok = ok && checkEquality(v2, vCopy, true);
        // Check equality and inequality for variables w with
        // distinct name and distinct domain:
        ok = ok && checkEquality(v, w, false);
        ok = ok && checkEquality(w, v, false);
        // Check equality and inequality of a copy of and w:
        ok = ok && checkEquality(vCopy, w, false);
        ok = ok && checkEquality(w, vCopy, false);
        // Check equality and inequality of v2 and w:
        ok = ok && checkEquality(v2, w, false);
        ok = ok && checkEquality(w, v2, false);
        return Util.result(ok);
    }

    /**
     * Instances equal by name and domain must give the same hash code.
     */
    public static boolean testHashCode() {
        Util.log("VariableTests", "testHashCode");
        Set<Object> domain = new HashSet<>();
        for (int i = 1; i < 4; i ++) {
            domain.add("val" + i);
        }
        Variable v = new Variable("OneName", domain);
        Variable vCopy = new Variable("OneName", domain);
        Variable v2 = new Variable("OneName", domain);
        boolean ok = true;
        // Check hash codes of v and a copy of v are the same:
        ok = ok && checkSameHashCode(v, vCopy);
        ok = ok && checkSameHashCode(vCopy, v);
        // Check hash codes of v and another variable v2 that is
        // abstractly equal to v are also the same:
        ok = ok && checkSameHashCode(v, v2);
        ok = ok && checkSameHashCode(v2, v);
        // Check hash codes of a copy of v and v2 are also the same:
        ok = ok && checkSameHashCode(vCopy, v2);
        ok = ok && checkSameHashCode(v2, vCopy);
        return Util.result(ok);
    }

    /**
     * Only v.equals(w) is called, so callers check both orders to test symmetry. A mismatch is
     * printed and returns false instead of throwing.
     */
    static boolean checkEquality(Variable v, Variable w, boolean shouldBeEqual) {
        boolean actuallyEqual = v.equals(w);
        if (actuallyEqual != shouldBeEqual) {
            System.out.print("v.equals(w) should return " + shouldBeEqual);
            System.out.print(" for v=" + v + ", w=" + w);
            System.out.println(", but found " + actuallyEqual);
            return false;
        }
        return true;
    }

    /**
     * Each hashCode is called once per argument. A mismatch is printed and returns false.
     */
    static boolean checkSameHashCode(Variable v, Variable w) {
        int hcv = v.hashCode();
        int hcw = w.hashCode();
        if (hcv != hcw) {
            System.out.print("hashCode returned " + hcv + " and " + hcw + " for " + v + " and " + w);
            System.out.println(", but the same value is expected");
            return false;
        }
        return true;
    }

}
