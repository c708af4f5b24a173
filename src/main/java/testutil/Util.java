package testutil;

/**
 * Logging for the checks: each check opens with log and returns through result.
 */
public class Util {

    private static String current = "";

    /**
     * Prints which check starts, and remembers it for result.
     */
    public static void log(String className, String methodName) {
        current = className + "." + methodName;
        System.out.println("Running " + current);
    }

    /**
     * Prints OK or FAILED for the check that log last named, and returns ok.
     */
    public static boolean result(boolean ok) {
        System.out.println((ok ? "OK " : "FAILED ") + current);
        return ok;
    }
}
