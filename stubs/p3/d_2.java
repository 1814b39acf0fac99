// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p3;

public enum d_2 {
    DEFAULT
}
