package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;

import com.google.android.play.core.install.InstallState;

public final class InstallStateListener implements d7.a_2 {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object result) {
        MainActivity activity = this.activity;
        InstallState installState = (InstallState) result;
        // Only install status 11 prompts the user; every other progress state is ignored.
        if (installState.c() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
