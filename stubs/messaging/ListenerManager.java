// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package messaging;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class ListenerManager {
    public static ThreadPoolExecutor EXECUTOR;
    public Map listeners;

    public static class ListenerEntry {
    }
}
