// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package y7;

public class b_2 extends Exception {
}
