// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package w3;

public class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
