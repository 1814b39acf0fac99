// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package e4;

import android.util.SparseArray;

public class t_2 {
    public SparseArray<u_2.a_2> e;
}
