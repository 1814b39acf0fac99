// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

import android.content.Context;

public class f {
    public c_2.Clock c;
    public Context b;
}
