// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package v5;

public class k_2 {
    public long j;
    public long k;

    public static class a_2 {
        public interface a_3 {
        }
    }
}
