// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

public class n_2 {
    public e0_2 f_3;
    public t8.h_2 h;
}
