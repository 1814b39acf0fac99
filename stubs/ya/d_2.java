// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ya;

public interface d_2 {
    boolean f(Object value);
}
