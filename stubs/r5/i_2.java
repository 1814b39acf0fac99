// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package r5;

public class i_2 {
}
