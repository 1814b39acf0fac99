/*
 * Routes a main-screen click to the text or image translation screen, or to the rating dialog,
 * based on the action number given at construction. Each screen launch is followed by an
 * interstitial check on the host MainActivity.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextTranslateActivity;

import android.content.Intent;
import android.view.View;

/**
 * Actions 0 and 1 open the text and image screens; any other value shows the rating dialog when
 * it is due.
 */
public final class TextImageNavListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public TextImageNavListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default: {
                // Any action other than 0 or 1 lands here. Whether the dialog actually appears is
                // decided inside showRateDialogIfNeeded.
                activity.showRateDialogIfNeeded();
                break;
            }
            case (0): {
                Intent intent = new Intent(activity, TextTranslateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // The ad check runs after startActivity, so the new screen has already been
                // requested when an ad is shown.
                activity.showInterstitialAdIfDue();
                break;
            }
            case (1): {
                Intent intent = new Intent(activity, ImageTranslateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.showInterstitialAdIfDue();
                break;
            }
        }
    }
}
