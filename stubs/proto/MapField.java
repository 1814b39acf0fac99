// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package proto;

public class MapField {
    public void put(Object key, Object value) {
    }
}
