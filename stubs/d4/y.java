// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d4;

public class y {
    public void b(s0_2 message) throws n_2 {
    }

    public static class d_2 {
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;
        public p0_2 b;
    }
}
