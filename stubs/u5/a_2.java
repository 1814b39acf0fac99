// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u5;

public class a_2 {
    public static void g(boolean condition) {
    }
}
