// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

import java.util.Map;

public class MetricsLogger {
    public Object sink;
    public messaging.Installations installations;
    public Listeners listeners;

    public Event buildEvent(model.InAppMessage message, String installationId, messaging.EventType type) {
        return null;
    }

    public void logEvent(model.InAppMessage message, String event, boolean conversion) {
    }

    public static class Event {
        public byte[] toByteArray() {
            return null;
        }
    }

    public static class Listeners {
        public Map dismissListeners;
        public Map errorListeners;
    }
}
