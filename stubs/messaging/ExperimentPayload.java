// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package messaging;

public class ExperimentPayload {
    public String getExperimentId() {
        return null;
    }

    public String getVariantId() {
        return null;
    }

    public String getTriggerEvent() {
        return null;
    }

    public long getStartTimeMillis() {
        return 0L;
    }

    public long getTriggerTimeoutMillis() {
        return 0L;
    }

    public long getTimeToLiveMillis() {
        return 0L;
    }
}
