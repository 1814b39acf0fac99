// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package util;

public class NetworkUtils {
    public static boolean isValid(lifecycle.Scope scope, boolean strict) {
        return false;
    }

    public static void log(String message) {
    }
}
