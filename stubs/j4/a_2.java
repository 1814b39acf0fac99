// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package j4;

public class a_2 {
    public interface d_2 {
        long c(long value);
    }
}
