/*
 * Handles the action buttons of the offline translation screen, with mode choosing one action per
 * instance: start a source-side TextToSpeech, clear both text fields, copy the translation, or
 * swap the translation direction. The swap rewrites the language codes, names and speech locales
 * held in SharedState and then translates the current source text again. Every branch except the
 * speech one ends by calling showInterstitialAd.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;

public final class TextActionClickListener implements View.OnClickListener {
    public final OfflineTextTranslateActivity activity;
    /**
     * Values 0, 1 and 2 pick their own branch; any other value performs the swap.
     */
    public final int mode;

    public TextActionClickListener(OfflineTextTranslateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String string;
        switch (this.mode) {
            case 0:
                OfflineTextTranslateActivity activity = this.activity;
                // A new engine is created on each click and stored in sourceTts; its
                // TtsInitListener gets the activity and the clicked view and runs when the engine
                // finishes initializing.
                activity.sourceTts = new TextToSpeech(activity, new TtsInitListener(activity, view, 1));
                return;
            case 1:
                OfflineTextTranslateActivity activity2 = this.activity;
                activity2.sourceText.setText("");
                activity2.targetText.setText("");
                activity2.showInterstitialAd();
                return;
            case 2:
                OfflineTextTranslateActivity activity3 = this.activity;
                // Only an empty translation shows no_text_copy and leaves the clipboard untouched;
                // whitespace-only text is not empty here and is copied.
                if (!activity3.targetText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity3.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", activity3.targetText.getText().toString()));
                    string = activity3.getString(R.string.text_copied);
                } else {
                    string = activity3.getResources().getString(R.string.no_text_copy);
                }
                // The snackbar appears in both cases, with either the copied or the
                // nothing-to-copy message.
                Snackbar.make(view, string, Snackbar.LENGTH_SHORT).show();
                activity3.showInterstitialAd();
                return;
            default:
                OfflineTextTranslateActivity activity4 = this.activity;
                Animation loadAnimation = AnimationUtils.loadAnimation(activity4.getApplicationContext(), R.anim.rotate);
                activity4.swapLayout.startAnimation(loadAnimation);
                // Swap each source/target pair by concatenating and splitting at the old lengths.
                String combined = SharedState.sourceLanguage + SharedState.targetLanguage;
                SharedState.sourceLanguage = combined;
                // With source "en" and target "ro" the combined string is "enro"; the first 4 - 2
                // = 2 characters, "en", become the target, and the rest from index 2, "ro",
                // becomes the source, so the split works for codes of any length.
                String substring = combined.substring(0, combined.length() - SharedState.targetLanguage.length());
                SharedState.targetLanguage = substring;
                String substring2 = SharedState.sourceLanguage.substring(substring.length());
                SharedState.sourceLanguage = substring2;
                activity4.sourceLanguageView.setText(substring2);
                activity4.targetLanguageView.setText(SharedState.targetLanguage);
                // The same three steps swap the names and then the speech locales; within each
                // triple the source field briefly holds the combined string, so the steps must
                // stay in this order.
                String combined2 = SharedState.sourceLanguageName + SharedState.targetLanguageName;
                SharedState.sourceLanguageName = combined2;
                String substring3 = combined2.substring(0, combined2.length() - SharedState.targetLanguageName.length());
                SharedState.targetLanguageName = substring3;
                String substring4 = SharedState.sourceLanguageName.substring(substring3.length());
                SharedState.sourceLanguageName = substring4;
                String combined3 = SharedState.sourceSpeechLocale + SharedState.targetSpeechLocale;
                SharedState.sourceSpeechLocale = combined3;
                String substring5 = combined3.substring(0, combined3.length() - SharedState.targetSpeechLocale.length());
                SharedState.targetSpeechLocale = substring5;
                String substring6 = SharedState.sourceSpeechLocale.substring(substring5.length());
                SharedState.sourceSpeechLocale = substring6;
                // After swapping, the existing source text is translated again with the new
                // direction; whitespace alone counts as no text.
                if (activity4.sourceText.getText().toString().trim().length() > 0) {
                    activity4.translate(activity4.sourceText.getText().toString().trim());
                } else {
                    Snackbar.make(view, activity4.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // The ad call follows whether or not a translation was started.
                activity4.showInterstitialAd();
                return;
        }
    }
}
