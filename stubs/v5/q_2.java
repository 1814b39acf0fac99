// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package v5;

public class q_2 {
    public int a;
}
