/*
 * Receives the text-to-speech engine's init result and speaks text on one of six activities,
 * chosen by kind. Each branch follows the same order: on SUCCESS it sets the engine's language
 * from a SharedState speech code, then either shows a language_not_supported Snackbar or speaks a
 * text view's contents, and in both cases calls that activity's follow-up method. On any other
 * status it only logs, so the follow-up never runs.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.VoiceTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import base.BaseActivity;
import state.SharedState;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * 0 image, 1 offline text, 2 offline voice, 3 history, 4 text translate; every other value,
     * negative ones included, is handled as voice translate.
     */
    public final int kind;
    /**
     * Cast in onInit to the activity its kind expects; a mismatch throws ClassCastException.
     */
    public final BaseActivity owner;
    /**
     * Used only as the anchor for the unsupported-language Snackbar.
     */
    public final View anchorView;

    @Override
    public final void onInit(int status) {
        switch (this.kind) {
            case 0:
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.owner;
                View view = this.anchorView;
                // A status other than SUCCESS only logs, and onActionFinished is then skipped.
                if (status == TextToSpeech.SUCCESS) {
                    // new Locale takes the SharedState code as its language; a null code makes the
                    // constructor throw NullPointerException before anything is spoken.
                    int language = imageTranslateActivity.textToSpeech.setLanguage(new Locale(SharedState.targetSpeechLocale));
                    // Any other language result is treated as usable.
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, imageTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        imageTranslateActivity.onActionFinished();
                    } else {
                        // This is the engine currently stored in the field, not necessarily the
                        // one that raised this callback; if the field was replaced meanwhile, the
                        // newer engine speaks.
                        TextToSpeech textToSpeech = imageTranslateActivity.textToSpeech;
                        String text = imageTranslateActivity.outputText.getText().toString();
                        // QUEUE_FLUSH cuts off any speech already playing. The utterance id
                        // comes from the activity's hash code.
                        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "" + imageTranslateActivity.hashCode());
                        imageTranslateActivity.onActionFinished();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                    return;
                }
                // Both this break and the failure return simply leave onInit; nothing follows the
                // switch.
                break;
            case 1:
                // Reads sourceTts and sourceText, so this branch speaks the untranslated input.
                OfflineTextTranslateActivity offlineTextTranslateActivity = (OfflineTextTranslateActivity) this.owner;
                View view2 = this.anchorView;
                if (status == TextToSpeech.SUCCESS) {
                    // Offline text reads the source speech code; the other kinds read the target one.
                    int language2 = offlineTextTranslateActivity.sourceTts.setLanguage(new Locale(SharedState.sourceSpeechLocale));
                    // LANG_MISSING_DATA means voice data for the locale is not installed and
                    // LANG_NOT_SUPPORTED means the engine lacks the language; both end at the
                    // Snackbar.
                    if (language2 == TextToSpeech.LANG_MISSING_DATA || language2 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view2, offlineTextTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        // The interstitial follow-up runs on both the unsupported and the spoken
                        // path.
                        offlineTextTranslateActivity.showInterstitialAd();
                    } else {
                        TextToSpeech textToSpeech2 = offlineTextTranslateActivity.sourceTts;
                        String text2 = offlineTextTranslateActivity.sourceText.getText().toString();
                        // speak gets null params, so no extra engine options such as volume or
                        // stream are passed.
                        textToSpeech2.speak(text2, TextToSpeech.QUEUE_FLUSH, null, "" + offlineTextTranslateActivity.hashCode());
                        offlineTextTranslateActivity.showInterstitialAd();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                    return;
                }
                break;
            case 2:
                OfflineVoiceTranslateActivity offlineVoiceTranslateActivity = (OfflineVoiceTranslateActivity) this.owner;
                View view3 = this.anchorView;
                if (status == TextToSpeech.SUCCESS) {
                    // Uses the tts field and targetText, so the translated side is spoken in the
                    // target speech language.
                    int language3 = offlineVoiceTranslateActivity.tts.setLanguage(new Locale(SharedState.targetSpeechLocale));
                    if (language3 == TextToSpeech.LANG_MISSING_DATA || language3 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view3, offlineVoiceTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        offlineVoiceTranslateActivity.showInterstitialAd();
                    } else {
                        TextToSpeech textToSpeech3 = offlineVoiceTranslateActivity.tts;
                        String text3 = offlineVoiceTranslateActivity.targetText.getText().toString();
                        textToSpeech3.speak(text3, TextToSpeech.QUEUE_FLUSH, null, "" + offlineVoiceTranslateActivity.hashCode());
                        offlineVoiceTranslateActivity.showInterstitialAd();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                    return;
                }
                break;
            case 3:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.owner;
                View view4 = this.anchorView;
                if (status == TextToSpeech.SUCCESS) {
                    // History speaks the translated side, so it uses selectedSpeakLang2 and the
                    // separate targetTts engine.
                    int language4 = textHistoryActivity.targetTts.setLanguage(new Locale(SharedState.selectedSpeakLang2));
                    if (language4 == TextToSpeech.LANG_MISSING_DATA || language4 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view4, textHistoryActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textHistoryActivity.maybeShowInterstitial();
                    } else {
                        // targetTts is the engine that TextHistoryClickListener kind 1 stores just
                        // before creating this listener.
                        TextToSpeech textToSpeech4 = textHistoryActivity.targetTts;
                        String text4 = textHistoryActivity.targetText.getText().toString();
                        // The same hashCode id is used for every utterance from this activity, so
                        // utterances from one activity cannot be told apart by id.
                        textToSpeech4.speak(text4, TextToSpeech.QUEUE_FLUSH, null, "" + textHistoryActivity.hashCode());
                        textHistoryActivity.maybeShowInterstitial();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                    return;
                }
                break;
            case 4:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                View view5 = this.anchorView;
                if (status == TextToSpeech.SUCCESS) {
                    // Same flow as kind 0 on TextTranslateActivity, speaking outputText; the
                    // follow-up here is onActionPerformed.
                    int language5 = textTranslateActivity.textToSpeech.setLanguage(new Locale(SharedState.targetSpeechLocale));
                    if (language5 == TextToSpeech.LANG_MISSING_DATA || language5 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view5, textTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textTranslateActivity.onActionPerformed();
                    } else {
                        TextToSpeech textToSpeech5 = textTranslateActivity.textToSpeech;
                        String text5 = textTranslateActivity.outputText.getText().toString();
                        textToSpeech5.speak(text5, TextToSpeech.QUEUE_FLUSH, null, "" + textTranslateActivity.hashCode());
                        textTranslateActivity.onActionPerformed();
                    }
                } else {
                    // As in every branch, failure returns before the follow-up, so
                    // onActionPerformed is skipped.
                    Log.e("TTS", "Initilization Failed!");
                    return;
                }
                break;
            default:
                // Any kind outside 0 to 4 lands here, so the cast fails unless the owner is a
                // VoiceTranslateActivity.
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.owner;
                View view6 = this.anchorView;
                if (status == TextToSpeech.SUCCESS) {
                    int language6 = voiceTranslateActivity.textToSpeech.setLanguage(new Locale(SharedState.targetSpeechLocale));
                    if (language6 == TextToSpeech.LANG_MISSING_DATA || language6 == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view6, voiceTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        voiceTranslateActivity.onUserAction();
                    } else {
                        TextToSpeech textToSpeech6 = voiceTranslateActivity.textToSpeech;
                        String text6 = voiceTranslateActivity.outputText.getText().toString();
                        // Reads VoiceTranslateActivity.textToSpeech and outputText, and
                        // onUserAction follows either outcome.
                        textToSpeech6.speak(text6, TextToSpeech.QUEUE_FLUSH, null, "" + voiceTranslateActivity.hashCode());
                        voiceTranslateActivity.onUserAction();
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                    return;
                }
                break;
        }
    }

    /**
     * The anchor view is kept so the Snackbar attaches to the screen that was clicked.
     */
    public TtsInitListener(BaseActivity activity, View view, int i) {
        this.kind = i;
        this.owner = activity;
        this.anchorView = view;
    }
}
