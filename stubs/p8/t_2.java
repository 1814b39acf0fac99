// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

public class t_2 {
    public Object b;
    public Store a;

    public static class Store {
        public Write b(Object response) {
            return null;
        }
    }

    public static class Write {
        public Object d(Object next) {
            return null;
        }
    }
}
