// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d4;

public class p0_2 {
    public b1_2 a;
    public b_2 b;
    public long d;
    public long s;
    public Object h;

    public static class b_2 {
        public boolean a() {
            return false;
        }
    }
}
