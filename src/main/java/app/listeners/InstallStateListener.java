/*
 * Watches install-state updates from the Play in-app update library and asks the owning
 * MainActivity to show its update snackbar only when the status code equals 11; other statuses are
 * ignored.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity activity = this.activity;
        if (installState.installStatus() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
