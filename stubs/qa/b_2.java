// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package qa;

public class b_2 {
    public ka.d_2 a;
    public ka.c_2 b;
}
