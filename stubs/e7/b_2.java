// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package e7;

import android.app.PendingIntent;

public class b_2 {
    public boolean b() {
        return false;
    }

    public PendingIntent a() {
        return null;
    }
}
