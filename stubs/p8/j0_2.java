// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

import android.content.Context;

public class j0_2 {
    public Context a;
}
