// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class ImpressionStore {
    public static impressions.ImpressionList EMPTY_IMPRESSIONS;
    public Storage storage;
    public streams.Source cached;

    public static class Storage {
        public streams.Source write(Object value) {
            return null;
        }
    }
}
