// Stand-in for the Play Store in-app update service (no Play Store here): the install state listener.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
