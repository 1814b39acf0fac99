/*
 * Handles the remaining buttons of the offline translation screen, with mode choosing the action:
 * translate the typed text, paste clipboard text and translate it, start a target-side
 * TextToSpeech, or share the translation through a chooser. Every branch except the speech one
 * ends by calling showInterstitialAd, even when no text was translated.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class TranslateClickListener implements View.OnClickListener {
    public final OfflineTextTranslateActivity activity;
    public final int mode;

    public TranslateClickListener(OfflineTextTranslateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OfflineTextTranslateActivity activity = this.activity;
                if (activity.sourceText.getText().toString().trim().length() > 0) {
                    // The trimmed text is passed on, so leading and trailing spaces are never sent
                    // for translation.
                    activity.translate(activity.sourceText.getText().toString().trim());
                } else {
                    Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                activity.showInterstitialAd();
                return;
            case 1:
                OfflineTextTranslateActivity activity2 = this.activity;
                try {
                    // A missing clip or an item with no text throws here or on the next line, and
                    // the outer catch turns that into the please_copy_text snackbar.
                    ClipData.Item itemAt = ((ClipboardManager) activity2.getSystemService("clipboard")).getPrimaryClip().getItemAt(0);
                    // Pasted text replaces whatever the user had typed.
                    activity2.sourceText.setText(itemAt.getText().toString());
                    // As with the button above, pasted whitespace alone counts as no text.
                    if (activity2.sourceText.getText().toString().trim().length() > 0) {
                        // A failure inside translate is only logged, so it does not reach the
                        // outer catch and is not reported as a clipboard problem.
                        try {
                            activity2.translate(activity2.sourceText.getText().toString().trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Snackbar.make(view, activity2.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                    Snackbar.make(view, activity2.getString(R.string.please_copy_text), Snackbar.LENGTH_SHORT).show();
                }
                activity2.showInterstitialAd();
                return;
            case 2:
                OfflineTextTranslateActivity activity3 = this.activity;
                // As with the source side, each click creates a new engine, stores it in targetTts
                // and hands the clicked view to a SpeechInitListener.
                activity3.targetTts = new TextToSpeech(activity3, new SpeechInitListener(activity3, view, 1));
                return;
            default:
                OfflineTextTranslateActivity activity4 = this.activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity4.getResources().getString(R.string.share_transllate));
                // The current translation is shared as it stands, even when it is empty.
                intent.putExtra(Intent.EXTRA_TEXT, activity4.targetText.getText().toString());
                activity4.startActivity(Intent.createChooser(intent, activity4.getResources().getString(R.string.app_name)));
                activity4.showInterstitialAd();
                return;
        }
    }
}
