// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

import java.util.Map;

public class e0_2 {
    public b_2 a_5;
    public messaging.Installations c;
    public Listeners f;

    public Event b(t8.h_2 message, String installationId, e8.i_2 type) {
        return null;
    }

    public void d(t8.h_2 message, String event, boolean conversion) {
    }

    public interface b_2 {
    }

    public static class Event {
        public byte[] e() {
            return null;
        }
    }

    public static class Listeners {
        public Map<Object, j_2.a_2> a_5;
    }
}
