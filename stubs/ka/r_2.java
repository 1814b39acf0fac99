// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ka;

public class r_2 {
    public r_2(long nanos) {
    }
}
