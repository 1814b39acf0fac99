// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d5;

public class y {
    public static class b_2 {
        public c_2 b;
    }

    public static class c_2 {
        public void release() {
        }
    }
}
