// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package i4;

public class h_2 {
    public interface a_2 {
        void a();
    }
}
