package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;

import common.AppState;

/**
 * Success callback for the offline voice translation; same flow as the text version but for the
 * voice activity.
 */
public final class VoiceTranslateSuccessListener implements OnSuccessListener {
    public final OfflineVoiceTranslateActivity activity;

    public VoiceTranslateSuccessListener(OfflineVoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        //translation result is received
        activity.progressBar.setVisibility(8);
        AppState.translatedText = object.toString();

        // Empty results are not saved and show the unsupported-language message.
        if (!TextUtils.isEmpty(AppState.translatedText)) {

            activity.targetText.setText(AppState.translatedText);

            activity.translationHelper.showLoading();
            // History records trimmed texts with the names and codes current when the result
            // arrives.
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
