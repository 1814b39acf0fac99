/*
 * Handles taps on the camera translation screen's action buttons, choosing the behaviour by the
 * action number given at construction. Actions 0 to 2 treat the target as a
 * CameraTranslateActivity. Action 0 clears both text fields, action 1 copies the translated text
 * to the clipboard, and action 2 swaps source and target languages in SharedState and then
 * translates again on a background thread. Any other number treats the target as an ItemHolder and
 * forwards the click to it. Each of the three activity actions ends by asking the activity to show
 * an interstitial ad.
 */
package app.listeners;

import adapters.ItemHolder;

import all.language.translator.hub.englishtoromaniatranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import state.SharedState;

import network.NetworkUtils;

public final class CameraActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and must agree with the target's type, since each
     * branch casts target and a mismatch throws ClassCastException.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        String string;
        switch (this.action) {
            case 0: {
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity)this.target;
                cameraTranslateActivity.sourceText.setText("");
                cameraTranslateActivity.targetText.setText("");
                cameraTranslateActivity.showInterstitialAd();
                return;
            }
            case 1: {
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity)this.target;
                View view2 = view;
                // The emptiness test is on the untrimmed text, so a translation made only of
                // spaces is still copied.
                if (!cameraTranslateActivity.targetText.getText().toString().isEmpty()) {
                    ((ClipboardManager)cameraTranslateActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText((CharSequence)"key", (CharSequence)cameraTranslateActivity.targetText.getText().toString()));
                    string = cameraTranslateActivity.getString(R.string.text_copied);
                    Snackbar.make(view2, string, Snackbar.LENGTH_SHORT).show();
                } else {
                    // A length of -1 is Snackbar.LENGTH_SHORT, the same length the copied branch
                    // uses.
                    Snackbar.make(view2, (String)cameraTranslateActivity.getResources().getString(R.string.no_text_copy), (int)-1).show();
                }
                cameraTranslateActivity.showInterstitialAd();
                return;
            }
            case 2: {
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity)this.target;
                View view3 = view;
                Animation animation = AnimationUtils.loadAnimation(cameraTranslateActivity.getApplicationContext(), R.anim.rotate);
                cameraTranslateActivity.swapLayout.startAnimation(animation);
                // Swaps the two codes without a temporary variable: with source en and target ro,
                // the joined string is enro, target becomes its first 4 - 2 = 2 characters, en,
                // and source becomes what follows them, ro. The same three steps swap the display
                // names and the speech locales below, and they work when the two lengths differ.
                SharedState.sourceLanguage = SharedState.sourceLanguage + SharedState.targetLanguage;
                SharedState.targetLanguage = SharedState.sourceLanguage.substring(0, SharedState.sourceLanguage.length() - SharedState.targetLanguage.length());
                SharedState.sourceLanguage = SharedState.sourceLanguage.substring(SharedState.targetLanguage.length());
                cameraTranslateActivity.sourceLanguageView.setText(SharedState.sourceLanguage);
                cameraTranslateActivity.targetLanguageView.setText(SharedState.targetLanguage);
                SharedState.sourceLanguageName = SharedState.sourceLanguageName + SharedState.targetLanguageName;
                SharedState.targetLanguageName = SharedState.sourceLanguageName.substring(0, SharedState.sourceLanguageName.length() - SharedState.targetLanguageName.length());
                SharedState.sourceLanguageName = SharedState.sourceLanguageName.substring(SharedState.targetLanguageName.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale + SharedState.targetSpeechLocale;
                SharedState.targetSpeechLocale = SharedState.sourceSpeechLocale.substring(0, SharedState.sourceSpeechLocale.length() - SharedState.targetSpeechLocale.length());
                SharedState.sourceSpeechLocale = SharedState.sourceSpeechLocale.substring(SharedState.targetSpeechLocale.length());
                // Starts as the empty-input message and is replaced by the connection message only
                // when there is text but no network, so one Snackbar call serves both failures.
                int n2 = R.string.enter_text;
                // Spaces alone count as no text.
                if (cameraTranslateActivity.sourceText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(cameraTranslateActivity.getApplicationContext())) {
                        string = cameraTranslateActivity.sourceText.getText().toString().trim();
                        cameraTranslateActivity.progressBar.setVisibility(View.VISIBLE);
                        // The trimmed text is translated off the UI thread by a TaskRunnable of
                        // kind 0. The progress bar is shown first, and this path returns without
                        // any Snackbar.
                        Thread thread = new Thread(new TaskRunnable(cameraTranslateActivity, string, 0));
                        thread.start();
                        cameraTranslateActivity.showInterstitialAd();
                        return;
                    }
                    n2 = R.string.check_internet;
                }
                Snackbar.make((View)view3, (String)cameraTranslateActivity.getString((int)n2), (int)-1).show();
                cameraTranslateActivity.showInterstitialAd();
                return;
            }
            default: {
                // Every action number other than 0, 1 and 2 lands here, so such listeners must be
                // built with an ItemHolder.
                ItemHolder itemHolder = (ItemHolder)this.target;
                itemHolder.onItemClicked();
            }
        }
    }

    public CameraActionClickListener(Object object, int n) {
        this.action = n;
        this.target = object;
    }
}
