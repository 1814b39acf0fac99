// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package messaging;

public class MetricsClient {
    public Installations installations;
    public ListenerManager listenerManager;

    public boolean isActionValid(model.MessageAction action) {
        return false;
    }

    public void logEvent(model.InAppMessage message, String event, boolean conversion) {
    }
}
