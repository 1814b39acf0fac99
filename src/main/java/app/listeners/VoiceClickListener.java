/*
 * Handles four OfflineVoiceTranslateActivity buttons by action number. Action 0 translates the
 * typed or recognised text, action 1 starts a new text-to-speech engine, and action 2 shares the
 * translation. Any other number clears the input and launches speech recognition in the source
 * language.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;

public final class VoiceClickListener implements View.OnClickListener {
    public final int action;
    public final OfflineVoiceTranslateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                View view2 = view;
                // Whitespace-only input counts as empty and gets the enter_text Snackbar, and the
                // ad hook runs either way.
                if (offlineVoiceTranslateActivity.sourceText.getText().toString().trim().length() > 0) {
                    offlineVoiceTranslateActivity.translate(offlineVoiceTranslateActivity.sourceText.getText().toString().trim());
                } else {
                    Snackbar.make(view2, offlineVoiceTranslateActivity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                offlineVoiceTranslateActivity.showInterstitialAd();
                return;
            }
            case 1: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                View view3 = view;
                // A fresh engine replaces the activity's tts field on every tap, and a
                // TtsInitListener of branch 2 receives the init result along with the anchor view.
                offlineVoiceTranslateActivity.tts = new TextToSpeech(offlineVoiceTranslateActivity, new TtsInitListener(offlineVoiceTranslateActivity, view3, 2));
                return;
            }
            case 2: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, offlineVoiceTranslateActivity.getResources().getString(R.string.share_transllate));
                // The shared text is the translation field as it stands, even when empty, and the
                // chooser title is the app name.
                intent.putExtra(Intent.EXTRA_TEXT, offlineVoiceTranslateActivity.targetText.getText().toString());
                offlineVoiceTranslateActivity.startActivity(Intent.createChooser(intent, offlineVoiceTranslateActivity.getResources().getString(R.string.app_name)));
                offlineVoiceTranslateActivity.showInterstitialAd();
                return;
            }
            default: {
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = this.activity;
                // The old input is cleared before recognition starts, so it stays cleared even if
                // the launch fails.
                offlineVoiceTranslateActivity.sourceText.setText("");
                try {

                    // These strings are RecognizerIntent's ACTION_RECOGNIZE_SPEECH and its
                    // free-form language model. The language is the current SharedState source
                    // speech locale, so recognition follows the last swap, and the result comes
                    // back through speechResultLauncher.
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharedState.sourceSpeechLocale);
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, offlineVoiceTranslateActivity.getString(R.string.speech_prompt));
                    offlineVoiceTranslateActivity.speechResultLauncher.launch(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                offlineVoiceTranslateActivity.showInterstitialAd();
            }
        }
    }

    public VoiceClickListener(OfflineVoiceTranslateActivity offlineVoiceTranslateActivity, int n) {
        this.action = n;
        this.activity = offlineVoiceTranslateActivity;
    }
}
