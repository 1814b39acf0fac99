// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package l5;

public class b_2 {
}
