// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q9;

public class f {
    public static ka.q0_2<d_2, e_2> a;
}
