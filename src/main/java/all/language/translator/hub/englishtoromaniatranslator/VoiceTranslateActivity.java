/*
 * Builds the voice translation screen and wires its views to two shared listener classes, then
 * moves data along one path: speechLauncher puts recognized speech into inputText, translate
 * starts a worker thread, and handler, bound to the main looper, shows the result and saves the
 * pair to history. The language pair and the last translation live in static SharedState fields,
 * so handler reads SharedState.translatedText rather than anything in the message, and that field
 * must be set before message 0 is sent. Leaving the screen runs onUserAction, which advances the
 * static AdCounter.count to time interstitial ads. Lifecycle callbacks pause, resume and destroy
 * the banner and shut down textToSpeech.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.DispatchRunnable;
import app.listeners.TranslatorDatabase;
import app.listeners.VoiceTranslateButtonListener;
import app.listeners.VoiceTranslateOptionsListener;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.RecognizerIntent;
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

/**
 * Screen for online voice translation. Spoken input fills the input field, and the translation runs on a
 * background thread and reports through handler.
 */
public class VoiceTranslateActivity extends BaseActivity {
    public TextView sourceLanguageView, targetLanguageView;
    public EditText inputText;
    public TextView outputText;
    public CardView micCard, targetSpeakCard, copyCard, shareCard, clearCard;
    public Button translateButton;
    public LinearLayout swapButton;
    public TextToSpeech textToSpeech;
    public ProgressBar progressBar;
    public TranslatorDatabase translationHelper;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ConsentManager gdpr;

    /**
     * Registered as a field initializer, so registration happens before the activity starts. The first
     * recognition result goes into the input; a cancelled recognition leaves it unchanged.
     */
    public ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new StartForResultContract(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    // RESULT_OK alone is not enough: the data Intent can still be null, so
                    // getStringArrayListExtra is only called on a non-null Intent.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        List<String> results = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // A null or empty candidate list also leaves the input as it was; the
                        // recognizer lists candidates most likely first, so index 0 is its best
                        // guess.
                        if (results != null && !results.isEmpty()) {
                            inputText.setText(results.get(0));
                        }
                    }
                }
            });

    /**
     * Message 0 shows SharedState.translatedText and saves the pair to history; message 1 shows that the
     * language is not supported. Both hide the progress bar.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Hidden before branching, so one message of either kind ends the spinner that
            // translate showed.
            progressBar.setVisibility(View.GONE);
            if (msg.what == 0) {
                outputText.setText(SharedState.translatedText);
                // The database is opened for this single insert and closed straight after, so no
                // connection stays open between translations.
                translationHelper.open();
                // The source is read from inputText when the message arrives, not when translate
                // was called, so text edited during the request is what gets saved; both texts are
                // trimmed, so "  hi " is stored as "hi".
                translationHelper.insertTranslation(inputText.getText().toString().trim(),
                        SharedState.translatedText.trim(),
                        SharedState.sourceLanguage,
                        SharedState.targetLanguage,
                        SharedState.sourceSpeechLocale,
                        SharedState.targetSpeechLocale);
                translationHelper.close();
            } else {
                outputText.setText(getResources().getString(R.string.language_not));
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the view lookups below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_translate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns null when no action bar is set, so both calls are guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gdpr = ConsentManager.getInstance();
        gdpr.init();
        gdpr.enabled = false;
        adContainer = findViewById(R.id.ad_top_view_container);
        // The banner is created in code and added to the container from the layout, so its unit id
        // and size can be set before loading.
        adView = new AdView(this);
        adView.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainer.addView(adView);
        Bundle extras = new Bundle();
        // The "collapsible" network extra set to "top" asks AdMob for a collapsible banner
        // anchored at the top edge.
        extras.putString("collapsible", "top");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // The AdMob SDK needs both the ad size and the ad unit id before loadAd, so this must stay
        // above the load call.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);

        // Created once here and opened only around each insert in handler.
        translationHelper = new TranslatorDatabase(this);
        progressBar = findViewById(R.id.progressBar);

        inputText = findViewById(R.id.source_text);
        outputText = findViewById(R.id.target_text);
        micCard = findViewById(R.id.card_mic);
        targetSpeakCard = findViewById(R.id.card_target_spear);
        copyCard = findViewById(R.id.card_copy);
        clearCard = findViewById(R.id.card_clear);
        shareCard = findViewById(R.id.card_share);
        sourceLanguageView = findViewById(R.id.source_language);
        targetLanguageView = findViewById(R.id.target_language);
        swapButton = findViewById(R.id.swap);
        translateButton = findViewById(R.id.translate);

        // Lets the output view scroll when a long translation is taller than the view.
        outputText.setMovementMethod(new ScrollingMovementMethod());
        // The labels show whatever pair SharedState holds when the screen is created.
        sourceLanguageView.setText(SharedState.sourceLanguageName);
        targetLanguageView.setText(SharedState.targetLanguageName);

        // Seven views share two listener classes; each instance gets this activity and an integer
        // that differs per view within its class.
        translateButton.setOnClickListener(new VoiceTranslateButtonListener(this, 0));
        targetSpeakCard.setOnClickListener(new VoiceTranslateButtonListener(this, 1));
        shareCard.setOnClickListener(new VoiceTranslateButtonListener(this, 2));
        micCard.setOnClickListener(new VoiceTranslateButtonListener(this, 3));
        clearCard.setOnClickListener(new VoiceTranslateOptionsListener(this, 0));
        copyCard.setOnClickListener(new VoiceTranslateOptionsListener(this, 1));
        swapButton.setOnClickListener(new VoiceTranslateOptionsListener(this, 2));
    }

    /**
     * Shows the progress bar, then fetches the translation on a new background thread.
     */
    public final void translate(String text) {
        // Shown on the UI thread before the worker starts; only handler hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // Each call starts a separate thread and keeps no handle to it, so nothing cancels or
        // joins it; results come back through handler on the main looper.
        new Thread(new DispatchRunnable(this, text, 3)).start();
    }

    // Shows the interstitial on every eighth call and loads a new one on the seventh.
    public final void onUserAction() {
        // Worked sequence from count 1: calls at 1 to 6 only increment; at 7 an interstitial
        // starts loading and the count becomes 8; at 8 the count goes back to 1 and the ad is
        // shown if it loaded, otherwise a new load starts and nothing is shown this time.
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

    /**
     * The callback runs later; until it does, interstitialAd keeps its previous value.
     */
    public final void loadInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd allInterstitialAd) {
                interstitialAd = allInterstitialAd;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Cleared on failure so the eighth call starts a fresh load instead of trying to
                // show an ad.
                interstitialAd = null;
            }
        });
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Example: a 1080 px wide display at density 2.75 gives 392.7, truncated to 392 dp, the
        // width the adaptive banner size is computed for.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onBackPressed() {
        // Returns to MainActivity instead of calling super; with FLAG_ACTIVITY_CLEAR_TOP, if
        // MainActivity is already in the task, the activities above it, this one included, are
        // finished.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        onUserAction();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem itemId) {
        Intent intent;
        int id = itemId.getItemId();
        // Both items open a screen with FLAG_ACTIVITY_CLEAR_TOP and count a user action; every
        // item, handled or not, still goes to super, whose result is returned.
        if (id == R.id.action_history) {
            intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            onUserAction();
        } else if (id == android.R.id.home) {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            onUserAction();
        }
        return super.onOptionsItemSelected(itemId);
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, mirroring
        // the order of the two callbacks.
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
        // This class never assigns textToSpeech, so it can be null here; onDestroy runs the same
        // stop and shutdown.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
