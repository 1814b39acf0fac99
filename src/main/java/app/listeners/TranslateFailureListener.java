/*
 * Reacts to a failed translation task by hiding the progress bar and putting the language_not
 * message in the target field in place of a result. The exception it receives is neither read nor
 * logged.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

public final class TranslateFailureListener implements OnFailureListener {
    public final OfflineTextTranslateActivity activity;

    public TranslateFailureListener(OfflineTextTranslateActivity offlineTextTranslateActivity) {
        this.activity = offlineTextTranslateActivity;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.activity.progressBar.setVisibility(View.GONE);
        OfflineTextTranslateActivity activity = this.activity;
        activity.targetText.setText(activity.getResources().getString(R.string.language_not));
    }
}
