// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

import android.content.Context;

public class c_2 {
    public j0_2 e;
    public ClientProvider a;
    public q7.d_2 b;
    public Context c;
    public Clock d;

    public static class ClientProvider {
        public q_2 get() {
            return null;
        }
    }

    public static class Clock {
        public long a() {
            return 0L;
        }
    }
}
