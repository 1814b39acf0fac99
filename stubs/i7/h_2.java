// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package i7;

public class h_2 {
    public static void j(Object value, String name) {
    }
}
