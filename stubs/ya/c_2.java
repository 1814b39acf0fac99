// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ya;

public interface c_2 {
    Object apply_2(Object value);
}
