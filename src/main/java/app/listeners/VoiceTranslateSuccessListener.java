/*
 * Receives the translation result for OfflineVoiceTranslateActivity and hides its progress bar. It
 * stores the result's text in SharedState.translatedText and shows it, or shows the language_not
 * message when the text is empty.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import state.SharedState;

public final class VoiceTranslateSuccessListener implements OnSuccessListener {
    public final OfflineVoiceTranslateActivity activity;

    public VoiceTranslateSuccessListener(OfflineVoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        //translation result is received
        activity.progressBar.setVisibility(View.GONE);
        SharedState.translatedText = object.toString();

        if (!TextUtils.isEmpty(SharedState.translatedText)) {

            activity.targetText.setText(SharedState.translatedText);

            // Only a non-empty result is saved. The helper is opened, one row is inserted with the
            // trimmed source and result plus the current language codes and speech locales, and
            // the helper is closed. The source is read from its field when the callback runs.
            activity.translationHelper.open();
            activity.translationHelper.insertTranslation(activity.sourceText.getText().toString().trim(),
                    SharedState.translatedText.trim(),
                    SharedState.sourceLanguage,
                    SharedState.targetLanguage,
                    SharedState.sourceSpeechLocale,
                    SharedState.targetSpeechLocale);
            activity.translationHelper.close();

        }
        else {
            activity.targetText.setText(activity.getResources().getString(R.string.language_not));
        }
    }
}
