// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u4;

public class k_2 {
    public String a_5;

    public boolean e(d4.b0_2 format) throws o_2.b_2 {
        return false;
    }
}
