/*
 * Hosts a voice translation screen whose source text can be filled from a speech recognition
 * result delivered to speechResultLauncher. onCreate binds the views, shows the languages from
 * SharedState, loads a collapsible adaptive banner and gives seven views listeners that each
 * receive this activity and an integer. translate shows the progress bar and runs a
 * DispatchRunnable on a new thread. Navigation goes through FLAG_ACTIVITY_CLEAR_TOP intents
 * followed by showInterstitialAd, which shares its cycle with other screens through AdCounter. The
 * lifecycle callbacks manage the banner and the single TextToSpeech engine.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.DispatchRunnable;
import app.listeners.TranslatorDatabase;
import app.listeners.VoiceActionClickListener;
import app.listeners.VoiceClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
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

import contract.StartForResultContract;

import consent.ConsentManager;

import base.BaseActivity;

import state.SharedState;

import java.util.List;

public class OfflineVoiceTranslateActivity extends BaseActivity {

    public TextView sourceLanguageView, targetLanguageView;
    public EditText sourceText;
    public CardView sourceSpeakCard, targetSpeakCard, copyCard, shareCard, clearCard;
    public TextView targetText;
    public Button translateButton;
    public LinearLayout swapLayout;
    public TranslatorDatabase translationHelper;
    /**
     * Not assigned in this class, so it may remain null; onStop and onDestroy check before
     * releasing it.
     */
    public TextToSpeech tts;
    public ProgressBar progressBar;
    public AdView adView;
    public FirebaseAnalytics mFirebaseAnalytics;
    public FrameLayout adContainer;
    /**
     * Set only by the load callbacks below; null means no ad is ready to show.
     */
    public InterstitialAd interstitialAd;
    public ConsentManager gdpr;

    /**
     * Registered in a field initialiser because activity result launchers must be registered
     * before the activity reaches STARTED. Registering later throws.
     */
    public ActivityResultLauncher<Intent> speechResultLauncher = registerForActivityResult(
            new StartForResultContract(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    // A cancelled or failed recognition gives a result code other than RESULT_OK,
                    // and the source text is left unchanged. A null intent or a missing result
                    // list is also skipped.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        List<String> results = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        boolean hasResults = results != null;
                        if (hasResults) {
                            // Only the first recognition candidate is used.
                            sourceText.setText(results.get(0));
                        }
                    }
                }
            });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_translate_offline);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gdpr = ConsentManager.getInstance();
        gdpr.init();
        // Consent setup runs, and then its enabled flag is forced off for this screen.
        gdpr.enabled=false;
        adContainer = findViewById(R.id.ad_top_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainer.addView(adView);
        Bundle extras = new Bundle();
        // Asks AdMob for a banner that collapses toward the top edge.
        extras.putString("collapsible", "top");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        // Must run before loadAd; the size follows the current orientation and the screen width in
        // dp.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        translationHelper =new TranslatorDatabase(this);
        progressBar=findViewById(R.id.progressBar);

        sourceText =  findViewById(R.id.source_text);
        sourceSpeakCard =  findViewById(R.id.card_source_speak);
        targetSpeakCard =  findViewById(R.id.card_target_spear);
        copyCard =  findViewById(R.id.card_copy);
        clearCard =  findViewById(R.id.card_clear);
        shareCard =  findViewById(R.id.card_share);
        targetText =  findViewById(R.id.target_text);
        sourceLanguageView =  findViewById(R.id.source_language);
        targetLanguageView =  findViewById(R.id.target_language);
        swapLayout =  findViewById(R.id.swap);
        translateButton =  findViewById(R.id.translate);

        sourceText.setText("");
        targetText.setText("");
        // Lets long translations scroll inside the result view.
        targetText.setMovementMethod(new ScrollingMovementMethod());

        sourceLanguageView.setText(SharedState.sourceLanguage);
        targetLanguageView.setText(SharedState.targetLanguage);

        // VoiceClickListener takes 0 to 3 and VoiceActionClickListener takes 0 to 2. The seven
        // views differ only in which class and integer they get with this activity.
        translateButton.setOnClickListener(
                new VoiceClickListener(
                        this,0
                )
        );

        clearCard.setOnClickListener(
                new VoiceActionClickListener(
                        this,0
                )
        );

        targetSpeakCard.setOnClickListener(
                new VoiceClickListener(
                        this,1
                )
        );

        copyCard.setOnClickListener(
                new VoiceActionClickListener(
                        this,1
                )
        );
        shareCard.setOnClickListener(
                new VoiceClickListener(
                        this,2
                )
        );

        swapLayout.setOnClickListener(
                new VoiceActionClickListener(
                        this,2
                )
        );

        sourceSpeakCard.setOnClickListener(
                new VoiceClickListener(
                        this,3
                )
        );
    }

    /**
     * Makes the progress bar visible, then starts a new thread per call that runs a
     * DispatchRunnable with the input and 1. Work on that thread may not touch views directly, so
     * results have to be posted back to the UI thread.
     */
    public final void translate(String inputText) {
        progressBar.setVisibility(View.VISIBLE);

        new Thread(new DispatchRunnable(this, inputText, 1)).start();

    }
    // Shows the interstitial on every eighth call and loads a new one on the seventh.
    public final void showInterstitialAd() {
        // The counter is static and shared with other screens. From 1, six calls reach 7. The
        // seventh logs, moves to 8 and preloads. The eighth goes back to 1 and shows the ad only
        // if a load has already completed; otherwise it just starts another load.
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
        // The callbacks run later, so interstitialAd is not updated by the time this method
        // returns.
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

        // Pixels divided by density give the width in dp. For example, 720 px at density 2.0 gives
        // 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public final void onBackPressed() {
        // Replaces the default back behaviour: it starts MainActivity with CLEAR_TOP, which
        // removes activities above an existing instance, and then advances the interstitial cycle.
        Intent intent = new Intent(OfflineVoiceTranslateActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        showInterstitialAd();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The history menu is added; returning true displays it.
        inflater.inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The engine is stopped and shut down here and also in onStop, so it can already be shut
        // down when this runs.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // super.onDestroy comes after the ad and the engine are released.
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem itemId) {
        Intent intent;
        int id = itemId.getItemId();
        // History and up both start an activity with CLEAR_TOP and then advance the interstitial
        // cycle. Every item still returns the superclass result.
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
        // The banner pauses before super.onPause and resumes after super.onResume, which keeps it
        // active only in the foreground.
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
        // Leaving the screen is enough to release the speech engine; it does not wait for destroy.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }
}
