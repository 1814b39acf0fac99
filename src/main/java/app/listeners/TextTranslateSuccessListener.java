package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;

import common.AppState;

/**
 * Success callback for an offline text translation; the result object is turned to a string and
 * shown in the activity's target field.
 */
public final class TextTranslateSuccessListener implements OnSuccessListener {
    public final OfflineTextTranslateActivity activity;

    public TextTranslateSuccessListener(OfflineTextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        //translation result is received
        activity.progressBar.setVisibility(8);
        // Stored in shared state, so other screens see the latest result even when it is empty.
        AppState.translatedText = object.toString();

        // An empty result is treated as an unsupported language pair rather than saved to history.
        if (!TextUtils.isEmpty(AppState.translatedText)) {

            activity.targetText.setText(AppState.translatedText);

            activity.translationHelper.showLoading();
            // History keeps the trimmed source and result together with both language names and
            // codes as they stand at the time of success.
            activity.translationHelper.saveHistory(activity.sourceText.getText().toString().trim(),
                    AppState.translatedText.trim(),
                    AppState.sourceFirst,
                    AppState.sourceLast,
                    AppState.sourceCode,
                    AppState.targetCode);
            activity.translationHelper.hideLoading();

        }
        else {
            activity.targetText.setText(activity.getResources().getString(R.string.language_not));
        }
    }
}
