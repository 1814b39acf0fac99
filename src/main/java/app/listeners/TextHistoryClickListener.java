/*
 * Handles three buttons on TextHistoryActivity, chosen by kind: copy the source text, speak the
 * translated text and share the translated text. Copy and share end with maybeShowInterstitial
 * directly, while speech reaches it later through TtsInitListener kind 3 once the engine is ready.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextHistoryActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class TextHistoryClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Owner of the views, engine field and interstitial check used by every branch.
     */
    public final TextHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextHistoryActivity textHistoryActivity = this.activity;
                String string;
                // Only an empty string skips the copy; the text is copied untrimmed under the clip
                // label "key", and the Snackbar reports which case happened.
                if (!textHistoryActivity.sourceText.getText().toString().isEmpty()) {
                    ((ClipboardManager) textHistoryActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", textHistoryActivity.sourceText.getText().toString()));
                    string = textHistoryActivity.getString(R.string.text_copied);
                } else {
                    string = textHistoryActivity.getResources().getString(R.string.no_text_copy);
                }
                Snackbar.make(view, string, Snackbar.LENGTH_SHORT).show();
                textHistoryActivity.maybeShowInterstitial();
                return;
            case 1:
                TextHistoryActivity textHistoryActivity2 = this.activity;
                // Speech happens only after the engine reports ready, inside TtsInitListener kind
                // 3. The previous engine, if any, is shut down first.
                if (textHistoryActivity2.targetTts != null) textHistoryActivity2.targetTts.shutdown();
                textHistoryActivity2.targetTts = new TextToSpeech(textHistoryActivity2, new TtsInitListener(textHistoryActivity2, view, 3));
                return;
            default:
                TextHistoryActivity textHistoryActivity3 = this.activity;
                // Sends targetText as plain text through a chooser titled with the app name, with
                // share_transllate as the subject.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, textHistoryActivity3.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, textHistoryActivity3.targetText.getText().toString());
                textHistoryActivity3.startActivity(Intent.createChooser(intent, textHistoryActivity3.getResources().getString(R.string.app_name)));
                textHistoryActivity3.maybeShowInterstitial();
                return;
        }
    }

    /**
     * Kind 0 copies, 1 speaks, and any other value shares.
     */
    public TextHistoryClickListener(TextHistoryActivity textHistoryActivity, int i) {
        this.kind = i;
        this.activity = textHistoryActivity;
    }
}
