// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package persistence;

public class LocalStore {
    public static format.StoreFormat DEFAULT_FORMAT;

    public interface Function {
        Object apply(Object value);
    }

    public static class Metadata {
        public Metadata(String key, String value) {
        }
    }
}
