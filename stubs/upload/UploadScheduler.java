// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package upload;

public class UploadScheduler {
    public EventStore eventStore;

    public static class EventStore {
        public Object loadEvents(transport.Destination destination) {
            return null;
        }
    }
}
