// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package j4;

public class v_2 {
    public long i() {
        return 0L;
    }

    public boolean b() {
        return false;
    }

    public static class b_2 extends v_2 {
        public b_2(long duration) {
        }
    }
}
