/*
 * Runs one of several actions on a stored target, chosen by kind: moving from the splash screen to
 * the main screen, continuing a loading period, tearing down a video surface, turning off a flag,
 * or calling a method on another target. The target is cast each time run executes, so it must
 * match the kind passed to the constructor.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.SplashActivity;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import flags.FlagState;
import loading.Loader;
import loading.LoadingPeriod;
import video.VideoSurfaceView;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 5 falls to the flag branch.
     */
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intent intent = new Intent(splashActivity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                // The ad is shown only when splashAd is non-null; otherwise the switch to the main
                // screen happens alone.
                InterstitialAd interstitialAd = splashActivity.splashAd;
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity);
                    return;
                }
                return;
            case 1:
                ((androidx.emoji2.text.j_2.b_2) this.target).c();
                return;
            case 2:
                LoadingPeriod period = (LoadingPeriod) this.target;
                // A released period is skipped silently; an unreleased one must have a callback,
                // or requireNonNull throws NullPointerException.
                if (!period.released) {
                    Loader.Callback callback = period.callback;
                    Objects.requireNonNull(callback);
                    callback.onContinue(period);
                    return;
                }
                return;
            case 3:
                com.google.android.exoplayer2.ui.b_2 controlView = (com.google.android.exoplayer2.ui.b_2) this.target;
                int i2 = com.google.android.exoplayer2.ui.b_2.N;
                controlView.g(false);
                return;
            case 4:
                com.google.android.exoplayer2.ui.c_2 playerView = (com.google.android.exoplayer2.ui.c_2) this.target;
                int i3 = com.google.android.exoplayer2.ui.c_2.k0;
                playerView.n();
                return;
            case 5:
                VideoSurfaceView surfaceView = (VideoSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                // Listeners hear of the destruction only while a surface still exists, and before
                // it is released.
                if (surface != null) {
                    for (VideoSurfaceView.SurfaceListener listener : surfaceView.surfaceListeners) {
                        listener.onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run do nothing: with surface null no
                // listener is called and nothing is released.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            default:
                FlagState state = (FlagState) this.target;
                boolean wasEnabled = state.enabled;
                // A flag can only be turned off here, never on: enabled true with suppressed true
                // gives false, and enabled false stays false.
                if (wasEnabled && !state.suppressed) {
                    z = true;
                }
                state.enabled = z;
                return;
        }
    }

    /**
     * The target comes first, then the kind.
     */
    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
