/*
 * When a result arrives for OfflineTextTranslateActivity, hides the progress bar and keeps the
 * result's string form in SharedState.translatedText. It then shows and stores that text or, when
 * it is empty, shows the language_not message instead.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

import state.SharedState;

public final class TextTranslateSuccessListener implements OnSuccessListener {
    public final OfflineTextTranslateActivity activity;

    public TextTranslateSuccessListener(OfflineTextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        //translation result is received
        activity.progressBar.setVisibility(View.GONE);
        SharedState.translatedText = object.toString();

        if (!TextUtils.isEmpty(SharedState.translatedText)) {

            activity.targetText.setText(SharedState.translatedText);

            // The helper is opened just for this insert and closed right after. The row holds the
            // trimmed source text as the field reads now, the trimmed result, both language codes
            // and both speech locales.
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
