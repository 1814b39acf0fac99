/*
 * Handles clicks on the text translation screen, with the constructor's action picking one of four
 * behaviors. It can create a text-to-speech engine tied to the clicked view, clear both text
 * fields, copy the translation to the clipboard, or swap the source and target languages and
 * translate again. All branches act on the one activity passed in, and the swap branch also
 * rewrites three language pairs held in SharedState.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextTranslateActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;
import network.NetworkUtils;

public final class TextTranslateClickListener implements View.OnClickListener {

    public final TextTranslateActivity activity;
    /**
     * Codes 0, 1 and 2 pick specific actions, and any other value runs the language swap.
     */
    public final int action;

    public TextTranslateClickListener(TextTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                TextTranslateActivity textTranslateActivity = activity;
                // Each click builds a new engine and stores it in the activity's field. The init
                // listener with code 3 receives the clicked view.
                textTranslateActivity.textToSpeech = new TextToSpeech(textTranslateActivity, new SpeechInitListener(textTranslateActivity, v, 3));
                break;
            case 1:
                TextTranslateActivity textTranslateActivity2 = activity;
                textTranslateActivity2.inputText.setText("");
                textTranslateActivity2.outputText.setText("");
                textTranslateActivity2.hideKeyboard();
                break;
            case 2:
                TextTranslateActivity textTranslateActivity3 = activity;
                String message = "";
                // When the output is empty, nothing is copied and the no_text_copy message is
                // shown instead.
                if (!textTranslateActivity3.outputText.getText().toString().isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) textTranslateActivity3.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("key", textTranslateActivity3.outputText.getText().toString()));
                    message = textTranslateActivity3.getString(R.string.text_copied);
                } else message = textTranslateActivity3.getResources().getString(R.string.no_text_copy);
                Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show();
                textTranslateActivity3.hideKeyboard();
                break;
            default:
                TextTranslateActivity textTranslateActivity4 = activity;
                Animation myAnim = AnimationUtils.loadAnimation(textTranslateActivity4.getApplicationContext(), R.anim.rotate);
                textTranslateActivity4.swapIcon.startAnimation(myAnim);
                // Each pair is swapped by concatenating and cutting, without a temporary variable.
                SharedState.sourceLanguageName += SharedState.targetLanguageName;
                // Take source "English" and target "Romanian". Source becomes "EnglishRomanian",
                // length 15. Target takes the first 15 − 8 = 7 characters, "English", and source
                // keeps the rest from index 7, "Romanian".
                SharedState.targetLanguageName = SharedState.sourceLanguageName.substring(0, SharedState.sourceLanguageName.length() - SharedState.targetLanguageName.length());
                SharedState.sourceLanguageName = SharedState.sourceLanguageName.substring(SharedState.targetLanguageName.length());
                textTranslateActivity4.sourceLanguageText.setText(SharedState.sourceLanguageName);
                textTranslateActivity4.targetLanguageText.setText(SharedState.targetLanguageName);
                // The language codes and speech locales are swapped the same way, so all three
                // pairs stay aligned after the swap.
                SharedState.sourceLanguage += SharedState.targetLanguage;
                SharedState.targetLanguage = SharedState.sourceLanguage.substring(0, SharedState.sourceLanguage.length() - SharedState.targetLanguage.length());
                SharedState.sourceLanguage = SharedState.sourceLanguage.substring(SharedState.targetLanguage.length());
                SharedState.sourceSpeechLocale += SharedState.targetSpeechLocale;
                SharedState.targetSpeechLocale = SharedState.sourceSpeechLocale.substring(0, SharedState.sourceSpeechLocale.length() - SharedState.targetSpeechLocale.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale.substring(SharedState.targetSpeechLocale.length());
                int i1;
                // After the swap, non-blank input is translated in the new direction only when a
                // connection is present. Otherwise a snackbar asks for a connection, or for text
                // if the input is blank.
                if (textTranslateActivity4.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(textTranslateActivity4.getApplicationContext()))
                        textTranslateActivity4.translateText(textTranslateActivity4.inputText.getText().toString().trim());
                    else {
                        i1 = R.string.check_internet;
                        Snackbar.make(v, textTranslateActivity4.getString(i1), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    i1 = R.string.enter_text;
                    Snackbar.make(v, textTranslateActivity4.getString(i1), Snackbar.LENGTH_SHORT).show();
                }
                textTranslateActivity4.hideKeyboard();
                break;
        }
    }
}
