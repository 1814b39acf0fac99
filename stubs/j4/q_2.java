// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package j4;

public class q_2 {
    public long g(long value) {
        return 0L;
    }
}
