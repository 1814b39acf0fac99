// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q4;

public class g_2 implements j4.h_2 {
    public g_2(int flags) {
    }
}
