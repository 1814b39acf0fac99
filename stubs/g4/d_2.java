// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package g4;

public class d_2 {
}
