// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package f4;

public class l_2 {
    public void o(String message) {
    }

    public void m(g4.d_2 counters) {
    }

    public void E(Exception error) {
    }

    public static class a_2 {
        public l_2 b;
    }
}
