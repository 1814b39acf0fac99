/*
 * Runs the camera translation screen. It asks the camera app for a full-size photo, stored in a
 * MediaStore entry this screen creates, and passes that Uri to the text recognizer. Translation
 * results arrive as messages on the main-thread handler, which shows them and records them in
 * history. photoUri is the state takePhoto and the launcher callback share, so takePhoto must run
 * before a result can be used. Back, up and history navigation each step the static AdCounter,
 * which the other screens also use. That counter decides when this instance loads and shows its
 * interstitial.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.CameraActionClickListener;
import app.listeners.CameraClickListener;
import app.listeners.EventDispatchListener;
import app.listeners.TaskDispatcher;
import app.listeners.TranslatorDatabase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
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

import ocr.TextRecognizer;

import consent.ConsentManager;

import base.BaseActivity;

import state.SharedState;

/**
 * Screen for camera translation: a photo taken with the camera app is saved to a Uri the app owns, its
 * recognized text fills the input, and the translation runs on a background thread and reports through handler.
 */
public class CameraTranslateActivity extends BaseActivity {
    public TextView sourceLanguageView, targetLanguageView;
    public EditText sourceText;
    public TextView targetText;
    public CardView photoCard, clearInputCard, targetSpeakCard, copyCard, shareCard, clearCard;
    public Button translateButton;
    public LinearLayout swapLayout;
    /**
     * Not assigned anywhere in this class, so the null checks in onStop and onDestroy cover the
     * case where it was never set.
     */
    public TextToSpeech tts;
    /**
     * Set by takePhoto just before the camera is launched and read by the result callback. The
     * callback uses this field rather than the result Intent because the photo location is chosen
     * here and passed as EXTRA_OUTPUT.
     */
    public Uri photoUri;
    public ProgressBar progressBar;
    public TranslatorDatabase translationHelper;
    /**
     * Stays null until a load succeeds and is set back to null when a load fails. It belongs to
     * this instance only, even though the counter that decides when to show it is static.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public FrameLayout adContainer;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ConsentManager gdpr;

    /**
     * Registered as a field initializer, so registration happens before the activity starts. A taken photo
     * is read by the text recognizer.
     */
    public ActivityResultLauncher<Intent> takePhotoLauncher = registerForActivityResult(
            new StartForResultContract(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public final void onActivityResult(ActivityResult result) {
                    // A cancelled capture returns a code other than RESULT_OK. photoUri can be
                    // null because ContentResolver.insert may return null, and the recognizer is
                    // never given a null Uri.
                    if (result.getResultCode() == RESULT_OK && photoUri != null) {
                        recognizeText(photoUri);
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
            // Hidden before the branch, so the bar is cleared for a success and for any failure
            // code alike.
            progressBar.setVisibility(View.GONE);
            // Only what == 0 counts as success; every other value, not just 1, falls to the
            // not-supported text.
            if (msg.what == 0) {
                // The sending thread must store SharedState.translatedText before posting message
                // 0, because this reads the shared field and not the message.
                targetText.setText(SharedState.translatedText);
                // The database is opened and closed around this single insert, so no connection
                // stays open between translations. The source is re-read from the input field at
                // this moment and trimmed.
                translationHelper.open();
                translationHelper.insertTranslation(sourceText.getText().toString().trim(),
                        SharedState.translatedText.trim(),
                        SharedState.sourceLanguage,
                        SharedState.targetLanguage,
                        SharedState.sourceSpeechLocale,
                        SharedState.targetSpeechLocale);
                translationHelper.close();
            } else {
                targetText.setText(getResources().getString(R.string.language_not));
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every view lookup returns
        // null.
        setContentView(R.layout.activity_camera_translate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so the up button is enabled only when the toolbar was
        // installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gdpr = ConsentManager.getInstance();
        gdpr.init();
        gdpr.enabled = false;
        adContainer = findViewById(R.id.ad_top_view_container);
        adView = new AdView(this);
        // The unit id is set before the view is added and loaded; the AdMob SDK rejects a load
        // without it.
        adView.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainer.addView(adView);
        Bundle extras = new Bundle();
        // AdMob network extras with "collapsible" set to "top" request a collapsible banner
        // anchored at the top edge.
        extras.putString("collapsible", "top");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // The size has to be set before loadAd; the SDK does not accept a size change after
        // loading.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);

        translationHelper = new TranslatorDatabase(this);
        progressBar = findViewById(R.id.progressBar);

        sourceText = findViewById(R.id.source_text);
        targetText = findViewById(R.id.target_text);
        photoCard = findViewById(R.id.card_take_photo);
        clearInputCard = findViewById(R.id.card_clear_input);
        targetSpeakCard = findViewById(R.id.card_target_spear);
        copyCard = findViewById(R.id.card_copy);
        shareCard = findViewById(R.id.card_share);
        clearCard = findViewById(R.id.card_clear);
        sourceLanguageView = findViewById(R.id.source_language);
        targetLanguageView = findViewById(R.id.target_language);
        swapLayout = findViewById(R.id.swap);
        translateButton = findViewById(R.id.translate);

        // Without a movement method, a TextView cuts off long output instead of scrolling inside
        // its own bounds.
        targetText.setMovementMethod(new ScrollingMovementMethod());
        // Shows the languages already in SharedState, so they must be set before this screen
        // opens.
        sourceLanguageView.setText(SharedState.sourceLanguage);
        targetLanguageView.setText(SharedState.targetLanguage);

        photoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        // A single listener class serves four views; the int passed with this activity selects
        // which action each one runs.
        translateButton.setOnClickListener(new CameraClickListener(this, 0));
        targetSpeakCard.setOnClickListener(new CameraClickListener(this, 1));
        shareCard.setOnClickListener(new CameraClickListener(this, 2));
        clearInputCard.setOnClickListener(new CameraClickListener(this, 3));
        // A second listener class, codes 0 to 2, handles the clear, copy and swap views. Codes are
        // only meaningful per class.
        clearCard.setOnClickListener(new CameraActionClickListener(this, 0));
        copyCard.setOnClickListener(new CameraActionClickListener(this, 1));
        swapLayout.setOnClickListener(new CameraActionClickListener(this, 2));
    }

    /**
     * Asks the camera app for a photo, saved into a new image entry that this app owns.
     */
    public final void takePhoto() {
        // Creates an empty row in external image storage and keeps its Uri, which the camera app
        // fills with the full-size photo.
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes to photoUri, so the result callback needs only the
        // result code.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePhotoLauncher.launch(intent);
    }

    /**
     * Shows a progress dialog while the recognizer reads the photo; its lines then fill the input.
     */
    public final void recognizeText(Uri image) {
        // The dialog is shown before recognition starts. The same dialog object is handed to both
        // the success and the failure listener.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.recognizing_text));
        dialog.show();
        new TextRecognizer().process(this, image)
                .addOnSuccessListener(new TaskDispatcher(this, dialog, 0))
                .addOnFailureListener(new EventDispatchListener(dialog, 0));
    }

    // Shows the interstitial on every eighth call and loads a new one on the seventh.
    public final void showInterstitialAd() {
        // Worked trace from count 1: calls at 1 to 6 only increment, the call at 7 increments to 8
        // and starts a load, and the call at 8 resets to 1. That is one cycle of eight calls,
        // counted across every screen using AdCounter.
        if (AdCounter.count == 8) {
            AdCounter.count = 1;
            // If the ad loaded on the seventh call has not arrived, or failed, a new load starts
            // so the next eighth call may have one.
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                loadInterstitialAd();
            }
        } else if (AdCounter.count == 7) {
            mFirebaseAnalytics.a(new Bundle());
            AdCounter.count = AdCounter.count + 1;
            // The count is raised before the asynchronous load, so the next call takes the count
            // == 8 branch whether or not the load has finished.
            loadInterstitialAd();
        } else {
            AdCounter.count = AdCounter.count + 1;
        }
    }

    public final void loadInterstitialAd() {
        // Asynchronous: interstitialAd changes only when one of these callbacks runs. A later
        // result replaces an earlier one.
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd allInterstitialAd) {
                interstitialAd = allInterstitialAd;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Cleared so a later count == 8 call starts a fresh load instead of showing a
                // stale ad.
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

        // Converts pixels to density-independent width, truncated. For example, 1080 px at density
        // 2.75 gives 392.7, passed as 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onBackPressed() {
        // Does not call super, so back never simply finishes this screen. CLEAR_TOP finishes the
        // activities above MainActivity when it is already in the task.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Runs after startActivity, so an interstitial, when shown, is requested while the next
        // screen is starting.
        showInterstitialAd();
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
        // History and up both navigate with CLEAR_TOP and step the ad counter, exactly like back.
        if (id == R.id.action_history) {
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
        // The superclass result is returned even for the two handled items.
        return super.onOptionsItemSelected(itemId);
    }

    @Override
    public final void onPause() {
        // Paused before super.onPause; the banner is not active while the screen is in the
        // background.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Resume happens after super.onResume, the mirror of the pause order.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (tts != null) {
            // Speech is stopped and its engine released as soon as the screen is no longer
            // visible.
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before super.onDestroy so its resources are released while
            // the activity still exists.
            adView.destroy();
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }
}
