// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d4;

public class b0_2 {
}
