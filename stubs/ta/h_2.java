// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ta;

public class h_2 {
    public static Object g(Object value) {
        return value;
    }
}
