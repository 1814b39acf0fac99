/*
 * Runs the home screen of a translator app. onCreate loads an adaptive collapsible banner, counts
 * launches to decide whether to request an in-app review, starts the in-app update check, and
 * wires the menu cards. The two offline cards chain a task on a translator and open their activity
 * only if that task succeeds. Those paths and the history menu item call showInterstitialAdIfDue,
 * which drives a static counter and preloads an ad one step before it is due. Back presses go to
 * an exit dialog that loads a native ad, and onResume asks for update info again each time the
 * screen returns.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.DialogClickListener;
import app.listeners.InstallStateListener;
import app.listeners.MainMenuListener;
import app.listeners.MultiActionListener;
import app.listeners.MultiTaskListener;
import app.listeners.RateAppPrefs;
import app.listeners.ShowViewDialogListener;
import app.listeners.TaskDispatcher;
import app.listeners.TextImageNavListener;
import app.listeners.UpdateResultListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.k_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import ads.AdCounter;

import appupdate.UpdateComponent;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;

import base.BaseActivity;
import base.ValueHolder;

import consent.ConsentManager;

import download.DownloadRules;

import executors.DirectExecutor;

import inappreview.ReviewClient;

import playcore.PlayLogger;
import playcore.ServiceConnector;
import playcore.ServiceTask;

import rating.RateDialogFragment;

import review.ReviewService;
import review.ReviewUnavailableException;

import state.SharedState;

import translation.TextTranslator;
import translation.TranslationFactory;
import translation.TranslationOptions;

import ui.SnackbarActionListener;

public class MainActivity extends BaseActivity {
    public AdView bannerAdView;
    public UpdateManager inAppUpdateManager;
    public CardView textTranslateCard, voiceTranslateCard, imageTranslateCard, cameraTranslateCard, rateUsCard, privacyPolicyCard, offlineTextTranslateCard;
    public FrameLayout adTopContainer;

    /**
     * Kept from onCreate so showRateDialogIfNeeded can tell a fresh start (null) from a recreation
     * with saved state, and count only fresh launches.
     */
    public Bundle savedBundle;

    /**
     * The update lookup started in onCreate; onResume asks the manager again instead of reusing
     * this task.
     */
    public Task<UpdateInfo> updateInfoTask;
    /**
     * Registered with the update manager in onCreate and removed in onDestroy; the same instance
     * must reach both calls.
     */
    public InstallStateListener installStateListener;

    public ConsentManager adConsentManager;
    /**
     * Set by loadInterstitialAd's callback on success and set back to null on failure; null means
     * a due show loads an ad instead of showing one.
     */
    public InterstitialAd interstitialAd;

    public FirebaseAnalytics analytics;

    /**
     * A rate status equal to "TRUE" stops onCreate from requesting the in-app review.
     */
    public RateAppPrefs rateAppPrefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        savedBundle = savedInstanceState;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        rateAppPrefs = new RateAppPrefs(getApplicationContext());

        analytics = FirebaseAnalytics.getInstance(this);

        adConsentManager = ConsentManager.getInstance();
        // enabled is cleared after init, so it ends false whatever init left it as.
        adConsentManager.init();
        adConsentManager.enabled = false;

        adTopContainer = findViewById(R.id.ad_top_view_container);
        bannerAdView = new AdView(MainActivity.this);
        bannerAdView.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adTopContainer.addView(bannerAdView);

        Bundle extras = new Bundle();
        // The "collapsible" extra with value "top" asks AdMob for a collapsible banner anchored at
        // the top edge, matching the top container it is added to.
        extras.putString("collapsible", "top");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banner sizes take a width in dp, so pixels are divided by density: a 1080 px
        // wide screen at density 2.625 gives 411.43, truncated to 411 by the cast.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        this,
                        adWidth);
        // The size is set before loadAd because AdMob rejects a load on an AdView that has no
        // size.
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);

        textTranslateCard = findViewById(R.id.text_translate);
        voiceTranslateCard = findViewById(R.id.voice_translate);
        imageTranslateCard = findViewById(R.id.image_translate);
        cameraTranslateCard = findViewById(R.id.camera_translate);
        rateUsCard = findViewById(R.id.rate_us);
        privacyPolicyCard = findViewById(R.id.privacy_policy);
        offlineTextTranslateCard = findViewById(R.id.text_translate_offline);

        CardView offlineVoiceTranslate = findViewById(R.id.voice_translate_offline);
        // The toast shows at once, but the offline voice screen opens only from the success
        // callback, so a failed task leaves the user here with an error toast.
        offlineVoiceTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.model_download_toast), Toast.LENGTH_LONG).show();
                String sourceLang = SharedState.sourceLanguage;
                String targetLang = SharedState.targetLanguage;
                // checkNotNull throws NullPointerException if either language in SharedState is
                // unset, before any translator is created.
                TranslationOptions translatorOptions =
                        new TranslationOptions(Preconditions.checkNotNull(sourceLang), Preconditions.checkNotNull(targetLang));
                TextTranslator translator =
                        TranslationFactory.getClient(translatorOptions);

                getLifecycle().addObserver(translator);

                DownloadRules options = new DownloadRules(true);
                // The cast expects the factory to return a TranslatorImpl; any other
                // TextTranslator would throw ClassCastException here.
                TranslatorImpl translatorImpl = (TranslatorImpl) translator;
                // The k_2 step runs on DirectExecutor once the task held in f completes, and the
                // listeners below attach to the task that step returns, not to f.
                translatorImpl.f.continueWithTask(DirectExecutor.INSTANCE, new k_2(translatorImpl, options, 8))
                        .addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                Intent i = new Intent(MainActivity.this, OfflineVoiceTranslateActivity.class);
                                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the
                                // task the activities above it are cleared rather than a new copy
                                // being stacked on top.
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                // Counts this navigation toward the interstitial cadence.
                                showInterstitialAdIfDue();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Toast.makeText(MainActivity.this, getResources().getString(R.string.model_download_error), Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });

        // Same sequence as the offline voice card, except that success opens
        // OfflineTextTranslateActivity.
        offlineTextTranslateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.model_download_toast), Toast.LENGTH_LONG).show();
                String sourceLang = SharedState.sourceLanguage;
                String targetLang = SharedState.targetLanguage;
                TranslationOptions translatorOptions =
                        new TranslationOptions(Preconditions.checkNotNull(sourceLang), Preconditions.checkNotNull(targetLang));
                TextTranslator translator =
                        TranslationFactory.getClient(translatorOptions);

                // Ties this translator to the activity lifecycle, as the offline voice path above does.
                getLifecycle().addObserver(translator);

                DownloadRules options = new DownloadRules(true);
                TranslatorImpl translatorImpl = (TranslatorImpl) translator;
                translatorImpl.f.continueWithTask(DirectExecutor.INSTANCE, new k_2(translatorImpl, options, 8))
                        .addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object o) {
                                Intent i = new Intent(MainActivity.this, OfflineTextTranslateActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                showInterstitialAdIfDue();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                Toast.makeText(MainActivity.this, getResources().getString(R.string.model_download_error), Toast.LENGTH_LONG).show();
                            }
                        });

            }
        });

        // The "apprater" file holds the launch count and first-launch time; once "dontshowagain"
        // is true none of it is read or updated and no review is requested here.
        final SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();

            // Increment launch counter
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // Get date of first launch
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // 0 is the default for a missing key, so the first launch records the current time and
            // later launches keep it.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // The count is raised before this test, so the review is requested on launches 3, 6, 9
            // and so on; on the other launches it is requested once 172800000 ms (48 hours) have
            // passed since the first recorded launch.
            if (launch_count % 3 == 0) {
                if(!rateAppPrefs.getRateAppStatus().equals("TRUE")) {
                    requestInAppReview();
                }
            } else if (System.currentTimeMillis() >= date_firstLaunch + 172800000) {
                if(!rateAppPrefs.getRateAppStatus().equals("TRUE")) {
                    requestInAppReview();
                }
            }

            // apply writes the new count and first-launch time asynchronously; the review request
            // above does not wait for it.
            editor.apply();
        }

        // Creates instance of the manager.
        UpdateComponent updateComponent;
        // The factory's static component is created at most once under the class lock, so
        // concurrent callers share one UpdateComponent; the application context is preferred and
        // this activity is used only when it is null.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.component == null) {
                Context applicationContext = getApplicationContext();
                ValueHolder contextHolder = new ValueHolder(applicationContext == null ? this : applicationContext, 5);
                UpdateManagerFactory.component = new UpdateComponent(contextHolder);
            }
            updateComponent = UpdateManagerFactory.component;
        }
        inAppUpdateManager = (UpdateManager) updateComponent.managerProvider.get();

        updateInfoTask =
                inAppUpdateManager.getUpdateInfo();

        installStateListener = new InstallStateListener(this);

        inAppUpdateManager.registerListener(installStateListener);

        // An exception while attaching the listener is only printed, so onCreate still goes on to
        // wire the menu cards below.
        try {
            updateInfoTask.addOnSuccessListener(
                    new UpdateResultListener(MainActivity.this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cards that share a listener class differ only in the int passed with the activity.
        textTranslateCard.setOnClickListener(new TextImageNavListener(this, 0));
        voiceTranslateCard.setOnClickListener(new MainMenuListener(this, 0));
        imageTranslateCard.setOnClickListener(new TextImageNavListener(this, 1));
        cameraTranslateCard.setOnClickListener(new MainMenuListener(this, 1));
        rateUsCard.setOnClickListener(new TextImageNavListener(this, 2));
        privacyPolicyCard.setOnClickListener(new MainMenuListener(this, 2));
    }

    /**
     * Acts at two counter values and otherwise only increments: at 7 it passes an empty Bundle to
     * analytics.a, steps to 8 and preloads an ad; at 8 it resets to 1 and shows the loaded ad.
     * Starting from 1, calls one to six only count, the seventh preloads and the eighth shows.
     */
    public final void showInterstitialAdIfDue() {
        if (AdCounter.count == 8) {
            AdCounter.count = 1;
            if (interstitialAd != null) {
                interstitialAd.show(MainActivity.this);
            } else {
                // With no ad ready this call shows nothing; the count is already back at 1, so the
                // next show comes eight calls later.
                loadInterstitialAd();
            }
        }
        else if (AdCounter.count == 7) {
            Bundle bundle = new Bundle();
            analytics.a(bundle);
            AdCounter.count = AdCounter.count + 1;
            loadInterstitialAd();
        }
        else {
            AdCounter.count = AdCounter.count + 1;
        }
    }

    /**
     * Returns before the load finishes: success stores the ad in the field that
     * showInterstitialAdIfDue checks, and failure clears it.
     */
    public final void loadInterstitialAd() {
        InterstitialAd.load(MainActivity.this, getResources().getString(R.string.ads_interid), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MainActivity.this.interstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // This name resolves to the activity's field, because the callback method has no
                // parameter of that name.
                interstitialAd = null;
            }
        });
    }

    /**
     * Builds a new review client on each call and returns nothing; the outcome reaches
     * MultiActionListener when the request task completes. Without a Play Store connector the task
     * fails at once with ReviewUnavailableException; otherwise it comes from a
     * TaskCompletionSource handed to work posted on the connector.
     */
    public final void requestInAppReview() {
        Context context = getApplicationContext();
        // Falls back to the activity when no application context is returned.
        if (context == null) {
            context = this;
        }

        ReviewClient manager = new ReviewClient(new ReviewService(context));

        ReviewService reviewService = (ReviewService) manager.service;
        PlayLogger logger = ReviewService.LOGGER;
        logger.log("requestInAppReview (%s)", reviewService.packageName);
        Task request;
        // A null connector is the only case that posts no work; the error line is written only if
        // the PlayCore tag allows ERROR.
        if (reviewService.connector == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", args));
            }
            request = Tasks.forException(new ReviewUnavailableException());
        } else {
            TaskCompletionSource source = new TaskCompletionSource<>();
            ServiceConnector connector = reviewService.connector;
            ServiceTask requestTask = new ServiceTask(reviewService, source, source, 2);
            // The source joins pendingSources and gets its k_2 completion listener inside the same
            // locked block, so other holders of the lock see both together.
            synchronized (connector.lock) {
                connector.pendingSources.add(source);
                source.getTask().addOnCompleteListener(new k_2(connector, source, 7));
            }
            synchronized (connector.lock) {
                // getAndIncrement returns the old value, so a value above 0 means an earlier call
                // already raised it; that case only logs at DEBUG, and the connect step is still
                // posted below.
                if (connector.connectCount.getAndIncrement() > 0) {
                    PlayLogger connectorLogger = connector.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(connectorLogger.prefix, "Already connected to the service.", args));
                    }
                }
            }
            // The request step is passed into the connect step and the pair is posted to the
            // connector's handler, so neither runs inside this call.
            ServiceTask connectTask = new ServiceTask(connector, source, requestTask, 0);
            connector.getHandler().post(connectTask);
            request = source.getTask();
        }
        request.addOnCompleteListener(new MultiActionListener(MainActivity.this, manager, 1));
    }

    /**
     * Uses the "preferences" file, separate from the "apprater" file in onCreate. The dialog is
     * wanted when the stored reminder time has passed or the launch count test passes, and never
     * while "never_ask_key" is true.
     */
    public final void showRateDialogIfNeeded() {
        // Counts a launch only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedBundle == null) {
            SharedPreferences prefs = getSharedPreferences("preferences", MODE_PRIVATE);
            int launchTimes = prefs.getInt("launch_times_key", 0) + 1;
            prefs.edit().putInt("launch_times_key", launchTimes).apply();
        }

        boolean wantToShow = false;
        FragmentManager fm = getSupportFragmentManager();
        // Don't show if we've asked not to, or the dialog is already showing.
        if (!getSharedPreferences("preferences", MODE_PRIVATE)
                .getBoolean("never_ask_key", false)) {
            Long val = getSharedPreferences("preferences", MODE_PRIVATE)
                    .getLong("time_key", 0);
            // A stored 0 means no reminder time yet: it is set to now plus 259200000 ms (72 hours)
            // and read back, so on a first call val is in the future and only the launch test can
            // show the dialog.
            if (val == 0) {
                getSharedPreferences("preferences", MODE_PRIVATE)
                        .edit()
                        .putLong("time_key", System.currentTimeMillis() + 259200000L)
                        .apply();
                val = getSharedPreferences("preferences", MODE_PRIVATE)
                        .getLong("time_key", 0);
            }
            // Check if next reminder about rating should be shown
            if (val < System.currentTimeMillis()) {
                wantToShow = true;
            } else {
                // if not, check number of launches
                int launchTimes = getSharedPreferences("preferences", MODE_PRIVATE).getInt("launch_times_key", 0);
                if (launchTimes > 0 && launchTimes % 1 == 0) {
                    wantToShow = true;
                }
            }
        }
        if (wantToShow && fm.findFragmentByTag("fragment_rate") == null) {
            DialogFragment f = new RateDialogFragment();
            // setCancelable(false) stops back presses and outside taps from dismissing the dialog.
            f.setCancelable(false);
            f.show(fm, "fragment_rate");
        }
    }

    /**
     * Shows an indefinite snackbar whose INSTALL action is wired by hand: the action button is
     * taken from the first child of the snackbar view, cast to SnackbarContentLayout, and given a
     * SnackbarActionListener wrapping MainMenuListener with index 3. hasAction is kept in step
     * with the button's visibility, and only Resources.NotFoundException is caught.
     */
    public final void showUpdateSnackbar() {
        try {
            Snackbar snackbar = Snackbar.make(
                    findViewById(android.R.id.content),
                    "An update has just been downloaded.\nRestart to update",
                    Snackbar.LENGTH_INDEFINITE);
            String actionText = "INSTALL";

            MainMenuListener listener = new MainMenuListener(this, 3);

            Button actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new SnackbarActionListener(snackbar, listener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            }

            // The accent colour is applied to the same action button, fetched again from the
            // snackbar view.
            int color = getResources().getColor(R.color.colorAccent);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * super is never called, so back does not finish the activity directly; if building the dialog
     * throws, the exception is printed and the press is ignored.
     */
    @Override
    public final void onBackPressed() {
        try {
            showExitDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is built and shown without waiting for the native ad: the load result goes to
     * TaskDispatcher along with the inflated dialog view. The top banner container is hidden
     * first; the negative button goes to ShowViewDialogListener and the positive one to
     * DialogClickListener.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.exit_title));
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_custom_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        adTopContainer.setVisibility(View.GONE);

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(MainActivity.this, getResources().getString(R.string.admob_native))
                .forNativeAd(new TaskDispatcher(this, dialogView, 1));

        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
        builder.setNegativeButton(getResources().getString(R.string.exit_no), new ShowViewDialogListener(MainActivity.this, 0));
        builder.setPositiveButton(getResources().getString(R.string.exit_yes), new DialogClickListener(MainActivity.this, 0));
        builder.create().show();
    }

    /**
     * Requests update info twice, attaching a different listener each time, before super.onResume;
     * an exception from either call is printed and the banner still resumes.
     */
    @Override
    public final void onResume() {
        try {
            inAppUpdateManager.getUpdateInfo()
                    .addOnSuccessListener(new UpdateResultListener(this, 0));

            inAppUpdateManager.getUpdateInfo().addOnSuccessListener(new MultiTaskListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();

        // bannerAdView is created in onCreate; resume, pause and destroy are each forwarded only
        // when it exists.
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (inAppUpdateManager != null) {
            inAppUpdateManager.unregisterListener(installStateListener);
        }

        if (bannerAdView != null) {
            bannerAdView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 999) {
            //we need to validate the app install
            switch (resultCode) {
                case RESULT_OK:
                    //installation was successful
                    Toast.makeText(MainActivity.this, "App download starts...", Toast.LENGTH_LONG).show();
                    break;
                case RESULT_CANCELED:
                    break;
                default:
                    Toast.makeText(MainActivity.this, "App download canceled.", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_history) {
            Intent i = new Intent(MainActivity.this, TextHistoryListActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            showInterstitialAdIfDue();
        }

        return super.onOptionsItemSelected(item);
    }
}
