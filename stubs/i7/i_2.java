// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package i7;

public interface i_2 {
    boolean apply(Object value);
}
