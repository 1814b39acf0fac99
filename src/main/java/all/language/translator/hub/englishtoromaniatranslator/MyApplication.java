/*
 * Shows an app open ad when the app process comes to the foreground, if a recent one is loaded.
 * The activity callbacks keep currentActivity pointing at the last started activity, and the
 * process lifecycle observer calls onMoveToForeground on ON_START. There AppOpenAdManager either
 * shows its cached ad on that activity or starts a load for a later start. An ad loaded more than
 * four hours earlier counts as unavailable.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.AdsInitListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** {@link android.app.Application} class for the Application Open Ads solution. */
public class MyApplication extends Application
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;

    public AppOpenAdManager adManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this, AdsInitListener.INSTANCE);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        adManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        try {
            AppOpenAdManager manager = adManager;
            Activity activity = currentActivity;
            // Nothing happens while an ad is showing; isShowingAd is set before show, so another
            // ON_START during display is ignored. Any exception is printed and swallowed.
            if (!manager.isShowingAd) {
                if (!manager.isAdAvailable()) {
                    manager.loadAd(activity);
                } else {
                    manager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(manager, activity));
                    manager.isShowingAd = true;
                    manager.appOpenAd.show(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows an app open ad. */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isShowingAd = false;
        /**
         * Date.getTime milliseconds at the last successful load; 0 until a load succeeds.
         */
        public long loadTime = 0;

        /** Constructor. */
        public AppOpenAdManager() {}

        /**
         * Returns early if a fresh ad is cached; a failed load leaves the fields unchanged, so the
         * next foreground tries again.
         */
        public final void loadAd(Context context) {
            if (isAdAvailable()) {
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {}
                    };
            AdRequest request =
                    new AdRequest.Builder().build();
            AppOpenAd.load(
                    context,
                    getResources().getString(R.string.admob_appopen),
                    request,
                    1,
                    loadCallback);
        }

        public final boolean isAdAvailable() {
            // 1000 * 3600 * 4 is 14,400,000 ms, four hours: an ad loaded 4 hours and 1 second ago
            // fails this test and is replaced on the next load.
            boolean wasLoadTimeLessThanNHoursAgo = (new Date().getTime() - loadTime) < (1000 * 3600 * 4);
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, activity starts leave currentActivity unchanged.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    public interface ForegroundCallback {
    }
}
