/*
 * Lists saved translations read from the translator table, newest first, in a ListView whose rows
 * each carry a delete icon; when the table is empty, a no-data view shows instead. loadHistory
 * reopens the database, rebuilds SharedState.historyItems and sets a fresh HistoryAdapter, and it
 * runs on create, restart and resume, so returning to the screen reloads the rows. The menu's
 * delete-all entry opens a confirmation dialog that requests a native ad and hides the banner.
 * populateNativeAd fills a NativeAdView from a loaded ad. Back and toolbar home go to the main
 * screen with CLEAR_TOP and step the shared AdCounter, which preloads and later shows an
 * interstitial.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import app.listeners.TranslatorDatabase;
import app.listeners.HistoryItemClickListener;
import app.listeners.DeleteHistoryDialogListener;
import app.listeners.MultiActionListener;
import app.listeners.DialogClickListener;
import app.listeners.ShowViewDialogListener;
import app.listeners.HistoryItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ads.AdCounter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import consent.ConsentManager;

import base.BaseActivity;

import state.SharedState;

import java.util.ArrayList;
import java.util.Objects;

public class TextHistoryListActivity extends BaseActivity {
    public ListView historyList;
    public TextView noDataView;
    public FirebaseAnalytics analytics;
    public AdView bannerAd;
    public FrameLayout adContainer;
    /**
     * Held per instance, unlike the detail screen's static field, so an interstitial preloaded
     * here is lost when this activity is destroyed.
     */
    public InterstitialAd interstitialAd;
    public TranslatorDatabase historyDatabase;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_history_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().enableHomeButton();
        }
        analytics = FirebaseAnalytics.getInstance(this);
        adConsentManager = ConsentManager.getInstance();
        adConsentManager.init();
        // The consent manager is initialised and then disabled for this screen, in that order.
        adConsentManager.enabled = false;

        adContainer = findViewById(R.id.ad_top_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.ads_bannerid));
        adContainer.addView(bannerAd);

        Bundle extras = new Bundle();
        // Asks the AdMob adapter for a banner that can collapse toward the top.
        extras.putString("collapsible", "top");
        AdRequest nada = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in dp for the adaptive banner; for example, 720 px at density 2.0 gives
        // 360.
        int ad = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, ad);

        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(nada);

        historyDatabase = new TranslatorDatabase(this);
        historyList = findViewById(R.id.history_list);
        noDataView = findViewById(R.id.no_data);
        // The no-data view is shown first; loadHistory swaps the two visibilities when the table
        // has rows.
        noDataView.setVisibility(View.VISIBLE);
        historyList.setVisibility(View.GONE);
        loadHistory();

        // Positions in the list match indexes into SharedState.historyItems, which loadHistory
        // replaces on every reload.
        historyList.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    /**
     * Adapter over the list it is given; getItem returns null and getItemId returns 0 for every
     * position, so rows are reached only by index into items.
     */
    public final class HistoryAdapter extends BaseAdapter {
        public final TextHistoryListActivity activity = TextHistoryListActivity.this;
        public final Context context;
        public final ArrayList<HistoryItem> items;

        public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            // convertView is ignored, so every call inflates a new row and none is recycled.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = new View(context);

            if (inflater != null) {
                view = inflater.inflate(R.layout.text_history_item, null);
            }
            TextView sourceText = view.findViewById(R.id.source_text);
            TextView targetText = view.findViewById(R.id.target_text);
            ImageView deleteImg = view.findViewById(R.id.delete);
            TextView createdAt = view.findViewById(R.id.created_at);
            TextView lang = view.findViewById(R.id.lang);

            // Two trailing newlines leave blank space below the source text inside its view.
            sourceText.setText(items.get(position).sourceText + "\n\n");
            targetText.setText(items.get(position).targetText);
            lang.setText(items.get(position).sourceTag + " --> " + items.get(position).targetTag);
            createdAt.setText(items.get(position).createdAt);

            // The delete listener gets this adapter and the row position, which indexes items, the
            // same list object that SharedState.historyItems holds.
            deleteImg.setOnClickListener(new DeleteHistoryDialogListener(this,position));
            return view;
        }
    }

    /**
     * Each call builds a new helper, opens a readable database and reads every row of translator.
     * It closes the cursor and the database in both branches before the adapter is replaced.
     */
    public final void loadHistory() {
        ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();
        // SharedState is reset at once, so until the reassignment below, other code sees an empty
        // list.
        SharedState.historyItems = new ArrayList<HistoryItem>();
        historyDatabase.openHelper = new TranslatorDatabase.DatabaseHelper(historyDatabase.context);
        historyDatabase.database = historyDatabase.openHelper.getReadableDatabase();
        // DESC on created_at puts the newest rows first only when the stored values compare in
        // time order.
        Cursor c = historyDatabase.database.rawQuery("select * from translator ORDER BY created_at DESC", null);
        // The cursor starts on the first row; the loop runs getCount times and advances once per
        // pass, so it never reads past the end.
        c.moveToFirst();
        if (c.getCount() > 0) {
            noDataView.setVisibility(View.GONE);
            historyList.setVisibility(View.VISIBLE);
            for (int i = 0; i < c.getCount(); i++) {
                HistoryItem history = new HistoryItem();
                // Every column read here must be non-NULL, because each value is trimmed as soon
                // as it is read.
                String id = c.getString(c.getColumnIndex("_id")).trim();
                String source = c.getString(c.getColumnIndex("strlang1")).trim();
                String target = c.getString(c.getColumnIndex("strlang2")).trim();
                String lang1 = c.getString(c.getColumnIndex("taglang1")).trim();
                String lang2 = c.getString(c.getColumnIndex("taglang2")).trim();
                String speakLang = c.getString(c.getColumnIndex("speaklang1")).trim();
                String speakLang2 = c.getString(c.getColumnIndex("speaklang2")).trim();
                String createdAt = c.getString(c.getColumnIndex("created_at")).trim();
                String fav = c.getString(c.getColumnIndex("fav")).trim();

                history.id = id;
                history.sourceText = source;
                history.targetText = target;
                history.sourceTag = lang1;
                history.targetTag = lang2;
                history.sourceSpeak = speakLang;
                history.targetSpeak = speakLang2;
                history.createdAt = createdAt;
                items.add(history);
                c.moveToNext();
            }
            c.close();
            historyDatabase.close();
        } else {
            noDataView.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
            c.close();
            historyDatabase.close();
        }
        // The list is assigned and bound only after the cursor is closed; an empty table yields an
        // empty list and an adapter with no rows.
        SharedState.historyItems = items;
        HistoryAdapter adapter = new HistoryAdapter(this, SharedState.historyItems);
        historyList.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Start-up runs onCreate then onResume, and a return from the stopped state runs onRestart
        // then onResume, so the query runs twice in both cases.
        loadHistory();
        if (bannerAd != null) bannerAd.resume();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        loadHistory();
    }

    @SuppressLint("InflateParams")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The delete-all dialog is not cancelable, so it closes only through one of its buttons;
        // the banner container is hidden before a native ad is requested into the dialog's custom
        // view.
        if (id == R.id.action_deleteall) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.delete_all_data)).setIcon(R.drawable.baseline_delete_forever_black_24);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.layout_custom_dialog, null);
            builder.setView(view);
            builder.setCancelable(false);
            adContainer.setVisibility(View.GONE);
            AdLoader adLoader = new AdLoader.Builder(this, this.getResources().getString(R.string.admob_native))
                    .forNativeAd(new MultiActionListener(this, view, 2)).build();

            adLoader.loadAd(new AdRequest.Builder().build());
            // Both button handlers are built from this activity and an index.
            builder.setPositiveButton(getResources().getString(R.string.delete_yes), new DialogClickListener(this,1));
            builder.setNegativeButton(this.getResources().getString(R.string.delete_no), new ShowViewDialogListener(this,1));
            builder.create().show();
        } else if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP returns to a main screen already in this task, finishing the screens above
            // it, before the ad counter steps.
            Intent startNewActivity = new Intent(TextHistoryListActivity.this, MainActivity.class);
            startNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startNewActivity);
            maybeShowInterstitial();
        }
        // Both branches still fall through to super.
        return super.onOptionsItemSelected(item);
    }
    // Every eighth call shows the loaded interstitial; the call before that preloads it.
    public final void maybeShowInterstitial() {
        if (AdCounter.count == 8) {
            AdCounter.count = 1;
            // When the eighth step finds no loaded ad, it still resets the count and then falls
            // through to start a new load.
            if (interstitialAd != null) {
                interstitialAd.show(this);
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
        loadInterstitialAd();
    }
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.ads_interid), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Stores into this instance only, so a load that finishes after this
                        // screen closes is not used by any other screen.
                        TextHistoryListActivity.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        TextHistoryListActivity.this.interstitialAd = null;
                    }
                });
    }
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called; leaving rests on the CLEAR_TOP intent to the main
        // screen.
        Intent startNewActivity = new Intent(TextHistoryListActivity.this, MainActivity.class);
        startNewActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startNewActivity);
        maybeShowInterstitial();
    }

    @SuppressLint("InflateParams")
    public final void populateNativeAd(NativeAd nativeAd, @NonNull NativeAdView adView) {

        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        ((MediaView)Objects.requireNonNull(adView.getMediaView()))
                .setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // The headline and media above have no fallback: requireNonNull throws if a view id is
        // missing from the layout or the ad has no media content. Optional assets below turn
        // INVISIBLE when absent, keeping their space in the layout.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Only the icon goes GONE when absent, so its space collapses rather than staying blank.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView)Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }

        // A present rating is narrowed from Double to float for the RatingBar before the view is
        // made visible.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.history_list_menu, menu);
        return true;
    }
    @Override
    public final void onPause() {
        // The banner pauses before super.onPause, the reverse of resume, which runs after
        // super.onResume.
        if (bannerAd != null) bannerAd.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy.
        if(bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Assigned in onCreate from ConsentManager.getInstance.
     */
    public ConsentManager adConsentManager;
}
