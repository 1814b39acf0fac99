// Stand-in for the lifecycle library's ProcessLifecycleOwner: get() is the process owner and getLifecycle() its registry; the
// process starts when its first activity starts and stops when its last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry();
    private Application application;
    private int startedActivities;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted(Activity activity) {
        // A new application instance is a new process, which counts its activities afresh.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedActivities = 0;
        }
        if (startedActivities++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        if (startedActivities > 0 && --startedActivities == 0) {
            // Fires at once here; the library delays ON_STOP across configuration changes.
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
