// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package triggers;

public class TriggerEntry {
    public Object getTriggerType() {
        return null;
    }

    public Event getEvent() {
        return null;
    }

    public static class Event {
        public String getName() {
            return null;
        }
    }
}
