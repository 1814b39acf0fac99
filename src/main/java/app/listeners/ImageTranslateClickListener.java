/*
 * Handles four buttons of ImageTranslateActivity, chosen by kind: translate the typed text, speak
 * the result, share the result and clear the input. Each branch works on the activity's views and
 * fields directly; kinds 0 and 2 end by calling onActionFinished, and kind 1 leaves that call to
 * TtsInitListener.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import network.NetworkUtils;

public final class ImageTranslateClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageTranslateActivity activity;

    @Override
    public final void onClick(View view) {
        Snackbar snackbar;
        switch (this.kind) {
            case 0:
                ImageTranslateActivity imageTranslateActivity = this.activity;
                // Text is trimmed before the check, so input of only spaces counts as empty and
                // gets the enter_text message.
                if (imageTranslateActivity.inputText.getText().toString().trim().length() <= 0) {
                    snackbar = Snackbar.make(view, imageTranslateActivity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT);
                } else if (NetworkUtils.isConnected(imageTranslateActivity.getApplicationContext())) {
                    imageTranslateActivity.progressBar.setVisibility(View.VISIBLE);
                    // Translation runs on a new background thread through DispatchRunnable kind 0
                    // with the trimmed text, so "  hi " is sent as "hi"; the click returns at once
                    // without waiting for it.
                    new Thread(new DispatchRunnable(imageTranslateActivity, imageTranslateActivity.inputText.getText().toString().trim(), 0)).start();
                    imageTranslateActivity.onActionFinished();
                    return;
                } else {
                    snackbar = Snackbar.make(view, imageTranslateActivity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT);
                }
                snackbar.show();
                imageTranslateActivity.onActionFinished();
                return;
            case 1:
                ImageTranslateActivity imageTranslateActivity2 = this.activity;
                // The engine's readiness goes to TtsInitListener kind 0, which sets the language
                // and speaks outputText.
                imageTranslateActivity2.textToSpeech = new TextToSpeech(imageTranslateActivity2, new TtsInitListener(imageTranslateActivity2, view, 0));
                return;
            case 2:
                ImageTranslateActivity imageTranslateActivity3 = this.activity;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, imageTranslateActivity3.getResources().getString(R.string.share_transllate));
                // The shared text is outputText, the translation, not the typed input.
                intent.putExtra(Intent.EXTRA_TEXT, imageTranslateActivity3.outputText.getText().toString());
                imageTranslateActivity3.startActivity(Intent.createChooser(intent, imageTranslateActivity3.getResources().getString(R.string.app_name)));
                imageTranslateActivity3.onActionFinished();
                return;
            default:
                ImageTranslateActivity imageTranslateActivity4 = this.activity;
                imageTranslateActivity4.inputText.setText("");
                // A loaded ad is shown; if none is loaded, a load is started instead, so this
                // click shows no ad in that case.
                InterstitialAd interstitialAd = imageTranslateActivity4.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(imageTranslateActivity4);
                } else {
                    imageTranslateActivity4.loadInterstitialAd();
                }
                return;
        }
    }

    public ImageTranslateClickListener(ImageTranslateActivity imageTranslateActivity, int i) {
        this.kind = i;
        this.activity = imageTranslateActivity;
    }
}
