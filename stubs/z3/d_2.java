// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package z3;

public class d_2 {
    public Object g() {
        return null;
    }
}
