// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package y3;

public class j_2 {
    public Store c;
    public Notifier i;

    public static class Store {
        public Object h(s3.r_2 filter) {
            return null;
        }

        public void j(Iterable downloads) {
        }
    }

    public static class Notifier {
        public void o(int id, w3.c_2.a_2 reason, String key) {
        }

        public void e() {
        }
    }
}
