// Stand-in for the lifecycle library's ProcessLifecycleOwner: i is the process owner and f_3 its registry; the
// process starts when its first activity starts and stops when its last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner i = new ProcessLifecycleOwner();

    public final LifecycleRegistry f_3 = new LifecycleRegistry();
    private Application application;
    private int startedActivities;

    public void activityStarted(Activity activity) {
        // A new application instance is a new process, which counts its activities afresh.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedActivities = 0;
        }
        if (startedActivities++ == 0) {
            f_3.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        if (startedActivities > 0 && --startedActivities == 0) {
            f_3.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
