/*
 * Receives update information from a successful Play update task and may start the update flow
 * through MainActivity's inAppUpdateManager. Mode 0 starts it when availability equals 3; any
 * other mode needs availability 2 and a non-null result from updateInfo2.a with the value of
 * z6.c_2.c(). A SendIntentException is printed in mode 0 and silently dropped otherwise.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateResultListener implements OnSuccessListener {
    public final MainActivity activity;
    public final int mode;

    public UpdateResultListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                appupdate.UpdateInfo updateInfo = (appupdate.UpdateInfo) result;
                if (updateInfo.updateAvailability() == 3) {
                    try {
                        activity.inAppUpdateManager.startUpdateFlowForResult(updateInfo, activity);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                MainActivity activity2 = this.activity;
                appupdate.UpdateInfo updateInfo2 = (appupdate.UpdateInfo) result;
                // The && stops before calling a() whenever availability is not 2.
                if (updateInfo2.updateAvailability() == 2 && updateInfo2.a(z6.c_2.c()) != null) {
                    try {
                        activity2.inAppUpdateManager.startUpdateFlowForResult(updateInfo2, activity2);
                        return;
                    } catch (IntentSender.SendIntentException unused) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
