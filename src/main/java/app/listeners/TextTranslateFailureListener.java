/*
 * When the task it is attached to fails, hides the OfflineVoiceTranslateActivity's progress bar
 * and puts the language_not string in its target text field; the exception itself is ignored.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

public final class TextTranslateFailureListener implements OnFailureListener {
    public final OfflineVoiceTranslateActivity activity;

    public TextTranslateFailureListener(OfflineVoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        activity.progressBar.setVisibility(View.GONE);
        activity.targetText.setText(activity.getResources().getString(R.string.language_not));
    }
}
