// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d4;

public class t0_2 extends b1_2 {
    public b1_2[] i;
}
