// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package pa;

public class b_2 {
    public static class a_2<T> {
        public a_2(T defaultInstance) {
        }
    }
}
