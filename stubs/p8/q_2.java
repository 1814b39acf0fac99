// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

public class q_2 {
    public qa.b_2 a;
}
