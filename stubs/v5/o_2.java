// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package v5;

public class o_2 {
    public void s(g4.d_2 counters) {
    }

    public void h(String message) {
    }

    public void F(Exception error) {
    }

    public static class a_2 {
        public o_2 b;
    }
}
