// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package z9;

public class w_2 {
    public static class a_2 {
        public Object b;

        public void j() {
        }

        public Object h() {
            return null;
        }
    }
}
