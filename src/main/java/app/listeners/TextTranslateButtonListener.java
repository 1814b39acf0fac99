/*
 * Handles four buttons of the text translation screen, chosen by action: translate the typed text,
 * paste from the clipboard and translate it, speak through a new TextToSpeech, or share the
 * translated output. Translation starts only when the trimmed input is non-empty and NetworkUtils
 * reports a connection; otherwise a Snackbar shows which check failed. Each path except speak ends
 * by calling onActionPerformed on the activity.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.R;
import all.language.translator.hub.englishtoromaniatranslator.TextTranslateActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import network.NetworkUtils;

public final class TextTranslateButtonListener implements View.OnClickListener {

    public final TextTranslateActivity activity;
    public final int action;

    public TextTranslateButtonListener(TextTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                TextTranslateActivity translateHost = activity;
                // The input is trimmed both for this check and for the text handed to
                // translateText, so "  hi  " is translated as "hi" and "   " only shows the
                // enter_text prompt.
                if (translateHost.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(translateHost.getApplicationContext())) {
                        translateHost.translateText(translateHost.inputText.getText().toString().trim());
                    } else {
                        Snackbar.make(view, translateHost.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, translateHost.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // Runs whether or not a translation was started.
                translateHost.onActionPerformed();
                return;
            case 1:
                TextTranslateActivity pasteHost = activity;
                try {
                    // A clipboard with no primary clip, or an item with no text, throws inside
                    // this try and is shown as the please_copy_text Snackbar.
                    ClipData.Item item = ((ClipboardManager) pasteHost.getSystemService("clipboard")).getPrimaryClip().getItemAt(0);
                    pasteHost.inputText.setText(item.getText().toString());
                    // Whitespace-only clipboard text gets the same prompt as case 0.
                    if (pasteHost.inputText.getText().toString().trim().length() > 0) {
                        if (NetworkUtils.isConnected(pasteHost.getApplicationContext())) {
                            try {
                                // Unlike case 0, a failure inside translateText is caught here, so
                                // it does not reach the outer please_copy_text handler.
                                pasteHost.translateText(pasteHost.inputText.getText().toString().trim());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Snackbar.make(view, pasteHost.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        Snackbar.make(view, pasteHost.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Snackbar.make(view, pasteHost.getString(R.string.please_copy_text), Snackbar.LENGTH_SHORT).show();
                }
                pasteHost.onActionPerformed();
                return;
            case 2:
                TextTranslateActivity speakHost = activity;
                // Each tap builds a new TextToSpeech whose init callback goes to TtsInitListener
                // with action 4, and this assignment replaces whatever instance textToSpeech held
                // before.
                speakHost.textToSpeech = new TextToSpeech(speakHost, new TtsInitListener(speakHost, view, 4));
                return;
            default:
                TextTranslateActivity shareHost = activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareHost.getResources().getString(R.string.share_transllate));
                // Shares whatever outputText shows at tap time, which is empty if nothing has been
                // translated yet.
                intent.putExtra(Intent.EXTRA_TEXT, shareHost.outputText.getText().toString());
                shareHost.startActivity(Intent.createChooser(intent, shareHost.getResources().getString(R.string.app_name)));
                shareHost.onActionPerformed();
                return;
        }
    }
}
