/*
 * Routes a main-screen click to one of three screens or to an update prompt, chosen by the action
 * number fixed at construction. Each screen launch starts the activity first and then asks the
 * host MainActivity to show an interstitial ad if one is due.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.PrivacyPolicyActivity;
import all.language.translator.hub.englishtoromaniatranslator.VoiceTranslateActivity;

import android.content.Intent;
import android.view.View;

/**
 * Actions 0, 1 and 2 open the voice, camera and privacy screens; any other value shows the
 * update prompt when one exists.
 */
public final class MainMenuListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The default label is listed first, but as in any Java switch it runs only when action is
        // not 0, 1 or 2.
        switch (action) {
            default: {
                // inAppUpdateManager may be null, and in that case a click does nothing at all.
                if (activity.inAppUpdateManager != null)
                    activity.inAppUpdateManager.show();
                break;
            }
            case (0): {
                Intent intent = new Intent(activity, VoiceTranslateActivity.class);
                // CLEAR_TOP brings forward an instance of the screen already in the task and
                // closes the activities above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.showInterstitialAdIfDue();
                break;
            }
            case (1): {
                Intent intent = new Intent(activity, CameraTranslateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.showInterstitialAdIfDue();
                break;
            }
            case (2): {
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.showInterstitialAdIfDue();
                break;
            }
        }
    }
}
