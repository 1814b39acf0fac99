// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package messaging;

public class LimitChecker {
    public Counters counters;

    public static class Counters {
        public streams.Source lookup(LimitKey key) {
            return null;
        }
    }
}
