// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

public class b0_2 {
    public c_2 e;
}
