// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u8;

public class a_2 {
    public interface a_3 {
        void b(b_2 provider);
    }
}
