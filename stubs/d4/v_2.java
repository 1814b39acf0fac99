// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d4;

import java.util.List;

public class v_2 {
    public int w;
    public int x;
    public boolean y;
    public int z;
    public p0_2 D;
    public int E;
    public long F;
    public List l;

    public long i0(b1_2 timeline, Object period, long position) {
        return 0L;
    }

    public void n0(p0_2 info, int reason, int suppression, boolean seek, boolean changed, int discontinuity, long position, int index) {
    }

    public static class a_2 {
        public b1_2 b;
    }
}
