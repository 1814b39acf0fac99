// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package a3;

public class d_2 {
    public static int n;

    public void p(Object value) {
    }
}
