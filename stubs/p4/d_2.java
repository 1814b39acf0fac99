// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p4;

public class d_2 implements j4.h_2 {
    public d_2(int flags) {
    }
}
