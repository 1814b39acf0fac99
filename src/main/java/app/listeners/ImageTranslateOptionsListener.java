/*
 * Handles the three option buttons of the image translation screen, choosing the branch from the
 * action code given at construction. Action 0 clears the input and output text. Action 1 copies
 * the output to the clipboard and reports the result in a Snackbar. Any other value swaps the
 * source and target language fields held in SharedState, updates the two labels, and starts a new
 * translation of the current input on a background thread. Each branch ends with onActionFinished.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;
import state.SharedState;
import network.NetworkUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

public final class ImageTranslateOptionsListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;
    public ImageTranslateOptionsListener(ImageTranslateActivity imageTranslateActivity, int action) {
        this.action = action;
        activity = imageTranslateActivity;
    }
    @Override
    public final void onClick(View view) {
        ImageTranslateActivity activity=this.activity;
        // Only 0 and 1 are checked explicitly, so every other action value, including negative
        // ones, runs the language swap.
        switch (action) {
            case 0:
                activity.inputText.setText("");
                activity.outputText.setText("");
                activity.onActionFinished();
                return;
            case 1:
                // The message is chosen before copying: empty output shows the no_text_copy
                // message and leaves the clipboard untouched.
                String str = activity.outputText.getText().toString().isEmpty() ? activity.getResources().getString(R.string.no_text_copy) : activity.getString(R.string.text_copied);
                if (!activity.outputText.getText().toString().isEmpty()) {
                    // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    ClipboardManager systemService = (ClipboardManager) activity.getSystemService("clipboard");
                    systemService.setPrimaryClip(ClipData.newPlainText("key", activity.outputText.getText().toString()));
                }
                Snackbar.make(view, str, Snackbar.LENGTH_SHORT).show();
                activity.onActionFinished();
                return;
            default:
                Animation loadAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate);
                activity.refreshIcon.startAnimation(loadAnimation);
                // Swap each source/target pair
                SharedState.sourceLanguage += SharedState.targetLanguage;
                SharedState.targetLanguage = SharedState.sourceLanguage.substring(0, SharedState.sourceLanguage.length() - SharedState.targetLanguage.length());
                SharedState.sourceLanguage = SharedState.sourceLanguage.substring(SharedState.targetLanguage.length());
                // The labels are updated right after the codes swap, before the name and
                // speech-locale pairs follow.
                activity.leftText.setText(SharedState.sourceLanguage);
                activity.rightText.setText(SharedState.targetLanguage);
                SharedState.sourceLanguageName += SharedState.targetLanguageName;
                SharedState.targetLanguageName = SharedState.sourceLanguageName.substring(0, SharedState.sourceLanguageName.length() - SharedState.targetLanguageName.length());
                SharedState.sourceLanguageName = SharedState.sourceLanguageName.substring(SharedState.targetLanguageName.length());
                SharedState.sourceSpeechLocale += SharedState.targetSpeechLocale;
                SharedState.targetSpeechLocale = SharedState.sourceSpeechLocale.substring(0, SharedState.sourceSpeechLocale.length() - SharedState.targetSpeechLocale.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale.substring(SharedState.targetSpeechLocale.length());
                // Whitespace-only input counts as no text.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    // The swap has already happened at this point, so it stays in effect even when
                    // the device is offline or the input is empty.
                    if (NetworkUtils.isConnected(activity.getApplicationContext())) {
                        String trim = activity.inputText.getText().toString().trim();
                        activity.progressBar.setVisibility(View.VISIBLE);
                        // Translation of the trimmed text runs off the UI thread through
                        // DispatchRunnable in mode 0. The progress bar is shown first.
                        new Thread(new DispatchRunnable(activity,trim,0)).start();
                    } else {
                        Snackbar.make(view, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // This runs after any of the three outcomes of the swap branch.
                activity.onActionFinished();
        }
    }
}
