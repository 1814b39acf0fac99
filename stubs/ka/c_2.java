// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ka;

public class c_2 {
    public r_2 a;
    public Object b;

    public c_2(c_2 other) {
    }

    public c_2 e(Object key, Object value) {
        return this;
    }
}
