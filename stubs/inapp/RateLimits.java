// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class RateLimits {
    public static proto.Message.Builder toBuilder(RateLimits limits) {
        return null;
    }

    public static Object getMutableCounters(RateLimits limits) {
        return null;
    }
}
