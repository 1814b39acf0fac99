// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package s4;

public class e_2 implements j4.h_2 {
}
