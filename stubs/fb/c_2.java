// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package fb;

public class c_2 {
    public interface a_2 {
        void b(Exception error);

        void a();
    }
}
