// Stand-in for the Play Store in-app review service (no Play Store here): the connection to the store's service, which never exists here.
package playcore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceConnector {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ServiceConnector");

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
