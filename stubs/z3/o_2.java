// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package z3;

public class o_2 {
    public static p3.b_2 f;
    public p8.c_2.Clock b;

    public interface a_2 {
        Object apply_2(Object value);
    }
}
