/*
 * Each branch follows the same steps on its own activity. When the engine starts successfully, it
 * sets the engine's language from a SharedState code, speaks a text field with QUEUE_FLUSH, and
 * calls that activity's ad hook; an unsupported language shows a Snackbar instead. The branches
 * differ in which engine field, locale, text field and ad method they use. Branch 0 uses the
 * camera screen's tts, target locale and translated text, and branch 1 the offline text screen's
 * targetTts with the same locale. Branch 2 uses the history screen's sourceTts, selectedSpeakLang1
 * and source text, and any other branch the text screen's textToSpeech, source locale and input
 * text.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;

import base.BaseActivity;

import java.util.Locale;

/**
 * SpeechInitListener, given an activity and a view, speaks that activity's text once the text-to-speech engine is ready;
 * the branch selects the activity.
 * */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    /**
     * Must match the runtime type of target, because each branch casts target to one activity
     * class and throws ClassCastException otherwise.
     */
    public final int branch;
    public final BaseActivity target;
    /**
     * The view that each Snackbar is anchored to.
     */
    public final View view;

    @Override
    public final void onInit(int status) {
        switch (this.branch) {
            case 0: {
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity)this.target;
                View view = this.view;
                // A status other than SUCCESS is only logged.
                if (status == TextToSpeech.SUCCESS) {
                    // The engine is read from the activity's field rather than passed in, so the
                    // caller must already have stored it there. The locale is built from the
                    // SharedState code at the moment initialisation completes, not when the tap
                    // happened.
                    int languageResult = cameraTranslateActivity.tts.setLanguage(new Locale(SharedState.targetSpeechLocale));
                    // Nothing is spoken when the language data is missing or unsupported.
                    if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        // In this branch the ad hook runs before the Snackbar, while the other
                        // branches show the Snackbar first.
                        cameraTranslateActivity.showInterstitialAd();
                        Snackbar.make(view, cameraTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    String text = cameraTranslateActivity.targetText.getText().toString();
                    String utteranceId = "" + cameraTranslateActivity.hashCode();
                    // QUEUE_FLUSH cuts off earlier speech; the activity's hash code is the utterance id.
                    cameraTranslateActivity.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    cameraTranslateActivity.showInterstitialAd();
                    return;
                }
                // When initialisation fails, no ad hook runs and the user sees no message.
                Log.e("TTS", "Initilization Failed!");
                return;
            }
            case 1: {
                OfflineTextTranslateActivity offlineTextTranslateActivity = (OfflineTextTranslateActivity)this.target;
                View view = this.view;
                if (status == TextToSpeech.SUCCESS) {
                    int languageResult = offlineTextTranslateActivity.targetTts.setLanguage(new Locale(SharedState.targetSpeechLocale));
                    if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, offlineTextTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        offlineTextTranslateActivity.showInterstitialAd();
                        return;
                    }
                    String text = offlineTextTranslateActivity.targetText.getText().toString();
                    String utteranceId = "" + offlineTextTranslateActivity.hashCode();
                    offlineTextTranslateActivity.targetTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    offlineTextTranslateActivity.showInterstitialAd();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            }
            case 2: {
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity)this.target;
                View view = this.view;
                if (status == TextToSpeech.SUCCESS) {
                    // Unlike the other branches, the history screen speaks its source text with
                    // the selectedSpeakLang1 code rather than a source or target speech locale.
                    int languageResult = textHistoryActivity.sourceTts.setLanguage(new Locale(SharedState.selectedSpeakLang1));
                    if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, textHistoryActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textHistoryActivity.maybeShowInterstitial();
                        return;
                    }
                    String text = textHistoryActivity.sourceText.getText().toString();
                    String utteranceId = "" + textHistoryActivity.hashCode();
                    textHistoryActivity.sourceTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    textHistoryActivity.maybeShowInterstitial();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            }
            default: {
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity)this.target;
                View view = this.view;
                if (status == TextToSpeech.SUCCESS) {
                    // The default branch speaks the untranslated input in the source speech
                    // locale.
                    int languageResult = textTranslateActivity.textToSpeech.setLanguage(new Locale(SharedState.sourceSpeechLocale));
                    if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, textTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textTranslateActivity.onActionPerformed();
                        return;
                    }
                    String text = textTranslateActivity.inputText.getText().toString();
                    String utteranceId = "" + textTranslateActivity.hashCode();
                    textTranslateActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    textTranslateActivity.onActionPerformed();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
            }
        }
    }

    public SpeechInitListener(BaseActivity activity, View view, int n) {
        this.branch = n;
        this.target = activity;
        this.view = view;
    }
}
