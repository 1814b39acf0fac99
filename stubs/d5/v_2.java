// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d5;

public class v_2 {
    public j4.v_2 y;
    public Object r;
    public long z;
    public boolean A;
    public long F;
    public int B;
    public Object g;
    public boolean v;

    public void y() {
    }
}
