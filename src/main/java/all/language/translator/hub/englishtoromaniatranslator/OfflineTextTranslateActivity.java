/*
 * Hosts a text translation screen: onCreate binds the layout's views, fills the language labels
 * from SharedState, loads an adaptive collapsible banner, and attaches click listeners that each
 * receive this activity and an integer. translate shows the progress bar and hands the input to a
 * TaskRunnable on a new thread. Back, up and history first start another activity with
 * FLAG_ACTIVITY_CLEAR_TOP and then call showInterstitialAd, which steps a counter shared through
 * AdCounter and preloads an interstitial before it is shown. The lifecycle callbacks pause, resume
 * and destroy the banner and stop both TextToSpeech engines.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.TaskRunnable;
import app.listeners.TextActionClickListener;
import app.listeners.TranslateClickListener;
import app.listeners.TranslatorDatabase;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import ads.AdCounter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import consent.ConsentManager;

import base.BaseActivity;

import state.SharedState;

public class OfflineTextTranslateActivity extends BaseActivity {
    public TextView sourceLanguageView, targetLanguageView;
    public EditText sourceText;
    public CardView sourceSpeakCard, pastCard, clearCard, targetSpeakCard, copyCard,shareCard;
    public TextView targetText;
    public Button translateButton;
    public LinearLayout swapLayout;
    public TranslatorDatabase translationHelper;
    /**
     * Neither speech engine is assigned in this class, so both can stay null; the null checks in
     * onStop and onDestroy allow for that.
     */
    public TextToSpeech sourceTts;
    public TextToSpeech targetTts;
    public ProgressBar progressBar;
    /**
     * Holds the last ad delivered by loadInterstitialAd and goes back to null when a load fails;
     * showInterstitialAd only shows it while it is non-null.
     */
    public InterstitialAd interstitialAd;

    public AdView adView;
    public FrameLayout adContainer;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ConsentManager gdpr;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_translate_offline);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gdpr = ConsentManager.getInstance();
        // Consent is initialised first, and its enabled flag is then switched off for this screen.
        gdpr.init();
        gdpr.enabled=false;
        adContainer = findViewById(R.id.ad_top_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainer.addView(adView);
        Bundle extras = new Bundle();
        // The "collapsible" extra with "top" asks AdMob for a collapsible banner anchored at the
        // top edge.
        extras.putString("collapsible", "top");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        // The size has to be set before loadAd. It comes from the current screen width in dp.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        translationHelper =new TranslatorDatabase(this);

        progressBar=findViewById(R.id.progressBar);

        sourceText =  findViewById(R.id.source_text);
        sourceSpeakCard =  findViewById(R.id.card_source_speak);

        pastCard =  findViewById(R.id.card_past);
        clearCard =  findViewById(R.id.card_clear);

        targetSpeakCard =  findViewById(R.id.card_target_spear);
        copyCard =  findViewById(R.id.card_copy);
        shareCard =  findViewById(R.id.card_share);
        targetText =  findViewById(R.id.target_text);
        sourceLanguageView =  findViewById(R.id.source_language);
        targetLanguageView =  findViewById(R.id.target_language);
        swapLayout =  findViewById(R.id.swap);
        translateButton =  findViewById(R.id.translate);

        sourceText.setText("");
        targetText.setText("");
        // Lets the result view scroll when a translation is taller than the view.
        targetText.setMovementMethod(new ScrollingMovementMethod());

        sourceLanguageView.setText(SharedState.sourceLanguage);
        targetLanguageView.setText(SharedState.targetLanguage);

        // Two listener classes serve all eight views. Each instance is told apart only by the
        // integer passed with this activity: TranslateClickListener gets 0 to 3, and
        // TextActionClickListener also gets 0 to 3.
        translateButton.setOnClickListener(
                new TranslateClickListener(
                        this,0
                )
        );


        sourceSpeakCard.setOnClickListener(
                new TextActionClickListener(
                        this,0
                )
        );

        pastCard.setOnClickListener(
                new TranslateClickListener(
                        this,1
                )
        );

        clearCard.setOnClickListener(
                new TextActionClickListener(
                        this,1
                )
        );

        targetSpeakCard.setOnClickListener(
                new TranslateClickListener(
                        this,2
                )
        );

        copyCard.setOnClickListener(
                new TextActionClickListener(
                        this,2
                )
        );
        shareCard.setOnClickListener(
                new TranslateClickListener(
                        this,3
                )
        );

        swapLayout.setOnClickListener(
                new TextActionClickListener(
                        this,3
                )
        );
    }

    /**
     * The progress bar is shown on the UI thread before the work starts. Each call then starts its
     * own thread with a TaskRunnable given the input and the value 1. Android views may only be
     * changed from the UI thread, so any result must be posted back to it.
     */
    public final void translate(String inputText) {
        progressBar.setVisibility(View.VISIBLE);

        new Thread(new TaskRunnable(this, inputText, 1)).start();

    }
    // Shows the interstitial on every eighth call and loads a new one on the seventh.
    public final void showInterstitialAd() {
        // AdCounter.count is static, so every screen calling this shares one cycle. Starting from
        // 1, six calls raise it to 7. The seventh call logs, sets 8 and preloads. The eighth
        // resets it to 1 and shows the ad if one is loaded; if none is, it starts a load, but the
        // cycle restarts anyway.
        if (AdCounter.count == 8) {
            AdCounter.count = 1;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                loadInterstitialAd();
            }
        } else if (AdCounter.count == 7) {
            mFirebaseAnalytics.a(new Bundle());
            AdCounter.count = AdCounter.count + 1;
            loadInterstitialAd();
        } else {
            AdCounter.count = AdCounter.count + 1;
        }
    }
    public final void loadInterstitialAd() {
        // Loading is asynchronous, so interstitialAd changes only when one of these callbacks
        // fires. A show right after this call still sees the old value.
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd allInterstitialAd) {
                interstitialAd = allInterstitialAd;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to dp, which the adaptive banner API expects. For example, 1080
        // px at density 2.625 gives 411.4, which is truncated to 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public final void onBackPressed() {
        // Back opens MainActivity instead of calling super. CLEAR_TOP finishes any activities
        // stacked above an existing MainActivity, and the interstitial step runs after the
        // navigation has started.
        Intent intent = new Intent(OfflineTextTranslateActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        showInterstitialAd();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the history menu; returning true makes it show.
        inflater.inflate(R.menu.history_menu, menu);
        return true;
    }
    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Each engine is stopped before shutdown. onStop does the same, so an engine may arrive
        // here already shut down.
        if (sourceTts != null) {
            sourceTts.stop();
            sourceTts.shutdown();
        }
        if(targetTts != null){
            targetTts.stop();
            targetTts.shutdown();
        }
        // The superclass is called last, after the banner and engines are released.
        super.onDestroy();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem itemId) {
        Intent intent;
        int id = itemId.getItemId();
        // Both handled items navigate and then run the interstitial step. Every item, handled or
        // not, still returns the superclass result.
        if(id == R.id.action_history){
            intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showInterstitialAd();
        } else if (id == android.R.id.home) {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showInterstitialAd();
        }
        return super.onOptionsItemSelected(itemId);
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the screen is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releasing here frees the speech engines whenever the screen leaves view, not only when
        // it is destroyed.
        if (sourceTts != null) {
            sourceTts.stop();
            sourceTts.shutdown();
        }
        if(targetTts != null){
            targetTts.stop();
            targetTts.shutdown();
        }
    }
}
