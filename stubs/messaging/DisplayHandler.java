// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package messaging;

public class DisplayHandler {
    public MetricsClient metricsClient;
    public model.InAppMessage message;
}
