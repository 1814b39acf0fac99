// Stand-in for the Play Store in-app update service (no Play Store here): it reports no update (availability 1) and install status 0; only a test's
// own setInstallStatus call changes the status, and show() completes a downloaded update.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateManager {
    public static final int INSTALLED = 4;

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int updateAvailability = 1;
    private int installStatus = 0;

    public UpdateManager(Context context) {
    }

    public Task<UpdateInfo> getUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(updateAvailability, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public void startUpdateFlowForResult(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        // Always throws here; the Play Store version starts the update flow instead.
        throw new IntentSender.SendIntentException("The Play Store is not installed");
    }

    public void setInstallStatus(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }

    public void show() {
        setInstallStatus(INSTALLED);
    }
}
