// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u5;

public interface e_2 {
    void accept(Object value);
}
