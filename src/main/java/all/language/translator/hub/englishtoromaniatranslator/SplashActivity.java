/*
 * Acts as the launch screen. On Android 12 and later it forwards straight to MainActivity and
 * finishes. On earlier versions it shows its layout, starts loading an interstitial into splashAd,
 * and schedules an ActionRunnable five seconds later.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.ActionRunnable;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import base.BaseActivity;

public class SplashActivity extends BaseActivity {
    public InterstitialAd splashAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from MainActivity
            // does not return here.
            finish();
        }
        else{
            setContentView(R.layout.activity_splash);
            InterstitialAd.load(this, getResources().getString(R.string.ads_interid), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(InterstitialAd allInterstitialAd) {
                    splashAd = allInterstitialAd;
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    splashAd = null;
                }
            });
            // Handler() binds to the calling thread's looper, here the UI thread. The runnable
            // fires after 5000 ms whether or not the ad load has finished, so splashAd may still
            // be null at that point.
            new Handler().postDelayed(new ActionRunnable(this,0),5000L);
        }
    }
}
