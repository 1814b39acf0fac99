// Stand-in for the Play Store in-app update service (no Play Store here): an install state and its status.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
