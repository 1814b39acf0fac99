/*
 * Handles the voice screen's buttons by action number. The actions translate the typed text, speak
 * through a newly created TextToSpeech, share the output, or start speech recognition in the
 * current source speech locale. Every branch except speaking ends by calling onUserAction on the
 * activity.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.VoiceTranslateActivity;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;
import network.NetworkUtils;

/**
 * Action 0 translates, 1 speaks, 2 shares, and any other value starts voice input.
 */
public final class VoiceTranslateButtonListener implements View.OnClickListener {
    public final int action;
    public final VoiceTranslateActivity activity;

    public VoiceTranslateButtonListener(VoiceTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p) {
        switch (action) {
            case (0): {
                // The trimmed text must be non-empty. Whitespace-only input gets the enter-text
                // message, and with no connection only the check-internet message is shown.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(activity.getApplicationContext()))
                        activity.translate(activity.inputText.getText().toString().trim());
                    else
                        Snackbar.make(p, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(p, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // This runs whether or not a translation was started.
                activity.onUserAction();
                break;
            }
            case (1): {
                // Each press creates a new engine, which replaces the activity's previous one. The
                // speaking itself is left to the TtsInitListener callback, which receives the
                // activity and the clicked view.
                activity.textToSpeech = new TextToSpeech(activity, new TtsInitListener(activity, p, 5));
                break;
            }
            case (2): {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_transllate));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.outputText.getText().toString());
                activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.app_name)));
                activity.onUserAction();
                break;
            }
            default: {
                // The input is cleared before recognition starts. The recognizer is asked for
                // sourceSpeechLocale, which the swap action in VoiceTranslateOptionsListener
                // exchanges with the target locale.
                activity.inputText.setText("");
                try {
                    Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharedState.sourceSpeechLocale);
                    voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt));
                    activity.speechLauncher.launch(voiceIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.onUserAction();
                break;
            }
        }
    }
}
