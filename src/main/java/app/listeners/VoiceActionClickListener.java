/*
 * Handles three buttons of OfflineVoiceTranslateActivity by action number. Action 0 clears both
 * text fields, action 1 copies the translation to the clipboard, and any other number swaps the
 * languages and translates the current input again. Every path ends by asking the activity to show
 * an interstitial ad.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;

public final class VoiceActionClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 pick fixed actions; every other value, not just 2, runs the swap branch.
     */
    public final int action;
    public final OfflineVoiceTranslateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                offlineVoiceTranslateActivity.sourceText.setText("");
                offlineVoiceTranslateActivity.targetText.setText("");
                offlineVoiceTranslateActivity.showInterstitialAd();
                return;
            }
            case 1: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                View view2 = view;
                // The emptiness test is on the raw text, so a translation made only of spaces is
                // still copied under the label key.
                if (!offlineVoiceTranslateActivity.targetText.getText().toString().isEmpty()) {
                    ((ClipboardManager)offlineVoiceTranslateActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence)"key", (CharSequence)offlineVoiceTranslateActivity.targetText.getText().toString()));
                    Snackbar.make(view2, offlineVoiceTranslateActivity.getString(R.string.text_copied), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(view2, offlineVoiceTranslateActivity.getResources().getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT).show();
                }
                offlineVoiceTranslateActivity.showInterstitialAd();
                return;
            }
            default: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                View view3 = view;
                // The rotate animation plays on swapLayout while the swap below runs, and starting
                // it does not delay the swap.
                Animation animation = AnimationUtils.loadAnimation(offlineVoiceTranslateActivity.getApplicationContext(), R.anim.rotate);
                offlineVoiceTranslateActivity.swapLayout.startAnimation(animation);
                // Swaps by concatenation: with source en and target ro, the joined string enro
                // gives the new target as its first 4 - 2 = 2 characters, en, and the new source
                // as the rest, ro. Codes of different lengths work the same way, and the names and
                // speech locales below use the same three steps.
                SharedState.sourceLanguage = SharedState.sourceLanguage + SharedState.targetLanguage;
                SharedState.targetLanguage = SharedState.sourceLanguage.substring(0, SharedState.sourceLanguage.length() - SharedState.targetLanguage.length());
                SharedState.sourceLanguage = SharedState.sourceLanguage.substring(SharedState.targetLanguage.length());
                offlineVoiceTranslateActivity.sourceLanguageView.setText(SharedState.sourceLanguage);
                offlineVoiceTranslateActivity.targetLanguageView.setText(SharedState.targetLanguage);
                SharedState.sourceLanguageName = SharedState.sourceLanguageName + SharedState.targetLanguageName;
                SharedState.targetLanguageName = SharedState.sourceLanguageName.substring(0, SharedState.sourceLanguageName.length() - SharedState.targetLanguageName.length());
                SharedState.sourceLanguageName = SharedState.sourceLanguageName.substring(SharedState.targetLanguageName.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale + SharedState.targetSpeechLocale;
                SharedState.targetSpeechLocale = SharedState.sourceSpeechLocale.substring(0, SharedState.sourceSpeechLocale.length() - SharedState.targetSpeechLocale.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale.substring(SharedState.targetSpeechLocale.length());
                // As with the translate button, whitespace-only text counts as no text.
                if (offlineVoiceTranslateActivity.sourceText.getText().toString().trim().length() > 0) {
                    // The new translation goes straight to the activity's translate method, with
                    // no connectivity check here, unlike the camera screen's swap.
                    offlineVoiceTranslateActivity.translate(offlineVoiceTranslateActivity.sourceText.getText().toString().trim());
                } else {
                    // With no input, only this Snackbar appears, and the languages stay swapped.
                    Snackbar.make(view3, offlineVoiceTranslateActivity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                offlineVoiceTranslateActivity.showInterstitialAd();
            }
        }
    }

    public VoiceActionClickListener(OfflineVoiceTranslateActivity offlineVoiceTranslateActivity, int n) {
        this.action = n;
        this.activity = offlineVoiceTranslateActivity;
    }
}
