/*
 * Handles the voice screen's option buttons by action number: clearing input and output, copying
 * the output to the clipboard, or swapping the source and target languages and translating the
 * input again. The swap changes three pairs of static SharedState fields: the display names, the
 * language codes and the speech locales. All three pairs are exchanged together, so the names,
 * codes and locales keep describing the same language.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.VoiceTranslateActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;
import network.NetworkUtils;

/**
 * Action 0 clears both fields, 1 copies the output, and any other value swaps the languages and
 * translates again.
 */
public final class VoiceTranslateOptionsListener implements View.OnClickListener {
    public final int action;
    public final VoiceTranslateActivity activity;

    public VoiceTranslateOptionsListener(VoiceTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p) {
        switch (action) {
            case (0): {
                activity.inputText.setText("");
                activity.outputText.setText("");
                activity.onUserAction();
                break;
            }
            case (1): {
                // When the output is empty, the no-text message is shown instead of placing an
                // empty clip.
                if (!activity.outputText.getText().toString().isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("key", activity.outputText.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Snackbar.make(p, activity.getString(R.string.text_copied), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(p, activity.getResources().getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT).show();
                }
                activity.onUserAction();
                break;
            }
            default: {
                // The rotate animation starts before the swap and does not wait for the swap to
                // finish.
                Animation ani = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate);
                activity.swapButton.startAnimation(ani);
                // Swap source and target values without a temporary variable.
                SharedState.sourceLanguageName += SharedState.targetLanguageName;
                // Worked example: with source "English" and target "French", the first line makes
                // source "EnglishFrench" (13 chars). Target then becomes its first 13 - 6 = 7
                // chars, "English", and source drops those 7 chars, leaving "French". The codes
                // and locales repeat the same three steps.
                SharedState.targetLanguageName = SharedState.sourceLanguageName.substring(0, SharedState.sourceLanguageName.length() - SharedState.targetLanguageName.length());
                SharedState.sourceLanguageName = SharedState.sourceLanguageName.substring(SharedState.targetLanguageName.length());
                activity.sourceLanguageView.setText(SharedState.sourceLanguageName);
                activity.targetLanguageView.setText(SharedState.targetLanguageName);
                // The codes are swapped too, so they match the names just shown.
                SharedState.sourceLanguage += SharedState.targetLanguage;
                SharedState.targetLanguage = SharedState.sourceLanguage.substring(0, SharedState.sourceLanguage.length() - SharedState.targetLanguage.length());
                SharedState.sourceLanguage = SharedState.sourceLanguage.substring(SharedState.targetLanguage.length());
                // Swapping the speech locales makes the next voice input listen in the new source
                // language.
                SharedState.sourceSpeechLocale += SharedState.targetSpeechLocale;
                SharedState.targetSpeechLocale = SharedState.sourceSpeechLocale.substring(0, SharedState.sourceSpeechLocale.length() - SharedState.targetSpeechLocale.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale.substring(SharedState.targetSpeechLocale.length());
                // As with the translate button, whitespace-only input counts as no text.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    // With no connection the languages stay swapped, and only the check-internet
                    // message is shown.
                    if (NetworkUtils.isConnected(activity.getApplicationContext()))
                        activity.translate(activity.inputText.getText().toString().trim());
                    else
                        Snackbar.make(p, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(p, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // This runs after every swap, whether or not a translation was started.
                activity.onUserAction();
                break;
            }
        }
    }
}
