// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ka;

public class d_2 {
    public f h(q0_2 method, c_2 options) {
        return null;
    }
}
