/*
 * Handles four camera-screen buttons by action number, all on the same CameraTranslateActivity.
 * Action 0 translates the entered text in the background, action 1 reads the translation aloud,
 * and action 2 shares it through the system chooser. Any other number clears the input and shows
 * or loads an interstitial ad.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import network.NetworkUtils;

public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    public final CameraTranslateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CameraTranslateActivity cameraTranslateActivity = this.activity;
                View view2 = view;
                // Defaults to the empty-input message and becomes the no-connection message only
                // if the trimmed text is non-blank and the device is offline. Unlike the swap
                // action in CameraActionClickListener, this failure path shows no interstitial.
                int n = R.string.enter_text;
                if (cameraTranslateActivity.sourceText.getText().toString().trim().length() > 0) {
                    if (NetworkUtils.isConnected(cameraTranslateActivity.getApplicationContext())) {
                        String text = cameraTranslateActivity.sourceText.getText().toString().trim();
                        cameraTranslateActivity.progressBar.setVisibility(View.VISIBLE);
                        Thread thread = new Thread(new TaskRunnable(cameraTranslateActivity, text, 0));
                        thread.start();
                        cameraTranslateActivity.showInterstitialAd();
                        return;
                    }
                    n = R.string.check_internet;
                }
                Snackbar.make(view2, cameraTranslateActivity.getString(n), Snackbar.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                CameraTranslateActivity cameraTranslateActivity = this.activity;
                View view3 = view;
                // A new engine is built on each tap and stored in the activity's tts field.
                // SpeechInitListener branch 0 reads that field when initialisation finishes, sets
                // the target locale and speaks the translation.
                cameraTranslateActivity.tts = new TextToSpeech(cameraTranslateActivity, new SpeechInitListener(cameraTranslateActivity, view3, 0));
                return;
            }
            case 2: {
                CameraTranslateActivity cameraTranslateActivity = this.activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, cameraTranslateActivity.getResources().getString(R.string.share_transllate));
                // The translated text is shared as it stands, even when it is empty.
                intent.putExtra(Intent.EXTRA_TEXT, cameraTranslateActivity.targetText.getText().toString());
                cameraTranslateActivity.startActivity(Intent.createChooser(intent, cameraTranslateActivity.getResources().getString(R.string.app_name)));
                cameraTranslateActivity.showInterstitialAd();
                return;
            }
            default: {
                CameraTranslateActivity cameraTranslateActivity = this.activity;
                cameraTranslateActivity.sourceText.setText("");
                // A loaded ad is shown and the method returns. A new load starts only when no ad
                // is loaded, so a tap never does both.
                InterstitialAd interstitialAd = cameraTranslateActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(cameraTranslateActivity);
                    return;
                }
                cameraTranslateActivity.loadInterstitialAd();
            }
        }
    }

    public CameraClickListener(CameraTranslateActivity cameraTranslateActivity, int n) {
        this.action = n;
        this.activity = cameraTranslateActivity;
    }
}
