// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package shared;

import android.os.Looper;

import java.util.List;

public class SessionManager {
    public int activeCount;
    public Looper looper;
    public List preacquired;

    public Object acquire(Looper looper, Object dispatcher, mediaformat.TrackFormat format, boolean preacquire) {
        return null;
    }

    public class PreacquiredSession {
        public SessionManager outer;
        public boolean released;
        public Object session;
        public Object dispatcher;
    }
}
