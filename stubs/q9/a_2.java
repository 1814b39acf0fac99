// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q9;

public class a_2 {
}
