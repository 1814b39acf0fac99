// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package events;

public class ListenerGroup {
    public interface Event {
        void notifyListener(Object listener);
    }

    public interface FinishedEvent {
        void onFinished(Object listener, Flags flags);
    }
}
