// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package j4;

public interface h_2 {
}
