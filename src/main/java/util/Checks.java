/*
 * Throws an IllegalStateException with no message when the given condition is false.
 */
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
