/*
 * Shows one saved translation pair taken from SharedState, with a collapsible adaptive banner on
 * top and its cards wired to listener objects built from this activity and an index. Leaving by
 * the back key or the toolbar home button opens the history list with CLEAR_TOP and then steps the
 * shared AdCounter. On one step the counter preloads an interstitial, and on the next it shows it.
 * Text-to-speech engines held in the fields are stopped and shut down in both onStop and
 * onDestroy.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.TextHistoryClickListener;
import app.listeners.ClickActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class TextHistoryActivity extends BaseActivity {
    public TextView sourceText, targetText;
    public TextToSpeech sourceTts, targetTts;
    public CardView speakSourceCard, speakTargetCard, copyCard, shareCard, headerCopyCard;

    public FirebaseAnalytics analytics;
    public AdView bannerAd;
    public FrameLayout adContainer;
    // Static, so an ad preloaded by a detail screen that has since closed is shown by the next one.
    public static InterstitialAd interstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Java string concatenation turns an unset language in SharedState into the text null
        // rather than throwing.
        toolbar.setTitle(SharedState.sourceLanguage + " ---> " + SharedState.targetLanguage + " " + getString(R.string.header_translate));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }

        analytics = FirebaseAnalytics.getInstance(this);
        adConsentManager = ConsentManager.getInstance();
        adConsentManager.init();
        // init runs first, and enabled is then forced off for this screen.
        adConsentManager.enabled = false;

        adContainer = findViewById(R.id.ad_top_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainer.addView(bannerAd);

        Bundle extras = new Bundle();
        // The collapsible extra is passed to the AdMob adapter below and asks for a banner that
        // can collapse toward the top edge.
        extras.putString("collapsible", "top");
        AdRequest nada = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The width is turned from pixels into dp for the adaptive size; for example, 1080 px at
        // density 2.625 gives 411.4, which the cast truncates to 411.
        int ad = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, ad);

        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(nada);

        sourceText = findViewById(R.id.source_text);
        targetText = findViewById(R.id.target_text);
        speakSourceCard = findViewById(R.id.card_source_speak);
        speakTargetCard = findViewById(R.id.card_target_spear);
        copyCard = findViewById(R.id.card_copy);
        shareCard = findViewById(R.id.card_share);
        headerCopyCard = findViewById(R.id.card_header_copy);

        sourceText.setText(SharedState.historySourceText);
        targetText.setText(SharedState.historyTargetText);
        sourceText.setMovementMethod(new ScrollingMovementMethod());
        targetText.setMovementMethod(new ScrollingMovementMethod());
        // Each listener gets this activity and an index; the indexes are counted per listener
        // class, so 0 and 1 are used by both classes for different cards.
        headerCopyCard.setOnClickListener(new TextHistoryClickListener(TextHistoryActivity.this,0));
        speakSourceCard.setOnClickListener(new ClickActionListener(TextHistoryActivity.this,0));
        speakTargetCard.setOnClickListener(new TextHistoryClickListener(TextHistoryActivity.this,1));
        copyCard.setOnClickListener(new ClickActionListener(TextHistoryActivity.this,1));
        shareCard.setOnClickListener(new TextHistoryClickListener(TextHistoryActivity.this,2));
    }
    // Every eighth call shows the loaded interstitial; the call before that preloads it.
    public final void maybeShowInterstitial() {
        // Trace: at 5 the count becomes 6 and nothing loads. At 7 an empty bundle is passed to the
        // analytics object, the count becomes 8 and a load starts. At 8 the count resets to 1 and
        // a loaded ad is shown.
        if (AdCounter.count == 8) {
            AdCounter.count = 1;
            if (interstitialAd != null) {
                interstitialAd.show(this);
                // After showing, no new load starts here; the next preload waits for the count to
                // reach 7 again.
                return;
            }
        } else {
            int liveCounter = AdCounter.count;
            if (liveCounter == 7) {
                Bundle bundle = new Bundle();
                analytics.a(bundle);
                AdCounter.count++;
            } else {
                AdCounter.count = liveCounter + 1;
                return;
            }
        }
        // Reached at 7, and also at 8 when no ad had loaded, so a failed preload is retried while
        // the count restarts from 1.
        loadInterstitialAd();
    }
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        TextHistoryActivity.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on failure makes the next count-8 call fall through to another
                        // load instead of showing.
                        TextHistoryActivity.interstitialAd = null;
                    }
                });
    }
    @Override
    public final void onBackPressed() {
        // CLEAR_TOP brings an existing list screen in this task forward and finishes the
        // activities above it; super.onBackPressed is not called, so leaving rests on that intent.
        Intent startNewActivity = new Intent(TextHistoryActivity.this, TextHistoryListActivity.class);
        startNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startNewActivity);
        maybeShowInterstitial();
    }

    @Override
    public final void onDestroy() {
        // The banner and both speech engines are released before super.onDestroy; the engines are
        // null-checked because nothing in this class creates them and they are public fields.
        if (bannerAd != null) bannerAd.destroy();
        if (sourceTts != null) {
            sourceTts.stop();
            sourceTts.shutdown();
        }
        if (targetTts != null) {
            targetTts.stop();
            targetTts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            Intent startNewActivity = new Intent(TextHistoryActivity.this, TextHistoryListActivity.class);
            startNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startNewActivity);
            maybeShowInterstitial();
        }
        // Home is still passed to super after the intent and the counter step.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) bannerAd.resume();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Speech is stopped as soon as the screen stops being visible, not only on destroy.
        if (sourceTts != null) {
            sourceTts.stop();
            sourceTts.shutdown();
        }
        if (targetTts != null) {
            targetTts.stop();
            targetTts.shutdown();
        }
        if (targetTts != null) {
            targetTts.stop();
            targetTts.shutdown();
        }
    }
    /**
     * Assigned from ConsentManager.getInstance in onCreate.
     */
    public ConsentManager adConsentManager;
}
