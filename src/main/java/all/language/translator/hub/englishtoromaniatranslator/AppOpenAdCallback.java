/*
 * Reacts to an app-open ad's full-screen events: when the ad is dismissed or fails to show, it
 * drops the manager's held ad, clears the manager's showing flag and has the manager load a new ad
 * for the stored activity. The shown event changes nothing. Both reload paths run the same three
 * steps in the same order.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.DispatchHandler;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager appOpenManager;
    public final MyApplication.ForegroundCallback adConfig;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager manager, Activity currentActivity){
        super();
        this.adConfig = DispatchHandler.unitKind;
        this.appOpenManager = manager; this.activity = currentActivity;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        // Throws NullPointerException, before any reload starts, if DispatchHandler.unitKind was
        // null when this callback was built.
        Objects.requireNonNull(adConfig);
        appOpenManager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        Objects.requireNonNull(adConfig);
        appOpenManager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
