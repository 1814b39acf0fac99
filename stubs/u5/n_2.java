// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u5;

public class n_2 {
    public interface a_2 {
        void a(Object listener);
    }

    public interface b_2 {
        void g(Object listener, i_2 flags);
    }
}
