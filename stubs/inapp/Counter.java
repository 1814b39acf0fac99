// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class Counter {
    public static proto.Message.Builder toBuilder(Counter counter) {
        return null;
    }

    public static void clearState(Counter counter) {
    }

    public static void setCount(Counter counter, long count) {
    }

    public long getCount() {
        return 0L;
    }
}
