// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package w7;

public class c_2 {
}
