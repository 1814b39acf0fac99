/*
 * Handles clicks by kind on a stored target: kind 0 restarts text-to-speech on a
 * TextHistoryActivity, kind 1 copies its translated text to the clipboard and reports it in a
 * Snackbar, and any other kind forwards to Panel.handleClick. The target is cast on each click, so
 * it must match the kind given to the constructor.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import panel.Panel;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Snackbar snackbar;
        switch (this.kind) {
            case 0:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.target;
                // A new engine is created on every click; the previous one is shut down first.
                if (textHistoryActivity.sourceTts != null) textHistoryActivity.sourceTts.shutdown();
                // Readiness is reported to a SpeechInitListener built with kind 2 and the clicked
                // view, which does the speaking.
                textHistoryActivity.sourceTts = new TextToSpeech(textHistoryActivity, new SpeechInitListener(textHistoryActivity, view, 2));
                return;
            case 1:
                TextHistoryActivity textHistoryActivity2 = (TextHistoryActivity) this.target;
                // Empty text leaves the clipboard untouched and shows the no_text_copy message
                // instead; text of only spaces still counts as non-empty and is copied.
                if (!textHistoryActivity2.targetText.getText().toString().isEmpty()) {
                    ((ClipboardManager) textHistoryActivity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", textHistoryActivity2.targetText.getText().toString()));
                    snackbar = Snackbar.make(view, textHistoryActivity2.getString(R.string.text_copied), Snackbar.LENGTH_SHORT);
                } else {
                    snackbar = Snackbar.make(view, textHistoryActivity2.getResources().getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT);
                }
                snackbar.show();
                // Runs after the Snackbar on both paths, whether or not anything was copied.
                textHistoryActivity2.maybeShowInterstitial();
                return;
            default:
                Panel panel = (Panel) this.target;
                panel.handleClick();
                return;
        }
    }

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
