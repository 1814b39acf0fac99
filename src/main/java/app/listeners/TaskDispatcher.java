/*
 * Serves many unrelated callback interfaces through one object. The constructor stores two context
 * objects and a case number, and each callback casts those objects to the types it needs before
 * acting on them. invoke, apply, onSuccess and run branch on the case number, so an instance must
 * be built with a number and object types that match the interface it is registered as; otherwise
 * a ClassCastException surfaces when the callback fires. The work covers loading stored events,
 * capturing list state before forwarding a result, and dispatching playback events. It also covers
 * rewriting impression lists and rate-limit counters, building the campaign fetch stream, gating
 * in-app message display, binding a native ad into a placeholder, and handling OCR text and
 * message click, dismiss and error events.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.MainActivity;
import all.language.translator.hub.englishtoromaniatranslator.R;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import inapp.ClientState;

/**
 * Shared callback implementation; {@link #kind} selects which of the callbacks it acts as
 * and how {@link #owner} and {@link #borrowed} are interpreted.
 */
public final class TaskDispatcher implements OnSuccessListener, NativeAd.OnNativeAdLoadedListener, callback.ResultCallback, sync.Guard.Section, media.EventListeners.Event, FirebaseInAppMessagingDisplay, reactive.Action, reactive.Transform {
    /**
     * Read only by invoke, apply, onSuccess and run; every other callback ignores it and uses
     * owner and borrowed directly.
     */
    public final int kind;
    /**
     * The second constructor argument. Its type depends on the callback, for example a HashSet of
     * campaign ids, an Activity or the View that holds the ad placeholder.
     */
    public final Object borrowed;
    /**
     * The first constructor argument, usually the object whose state the callback reads or
     * changes.
     */
    public final Object owner;

    /**
     * Arguments arrive as owner, borrowed, kind, which differs from the field order. For example,
     * new TaskDispatcher(store, list, 13) makes run() store list as the store's cached source.
     */
    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.borrowed = obj2;
    }

    @Override // sync.Guard.Section
    public final Object execute() {
        // Returns whatever the scheduler's event store loads for this destination, so the guard
        // running this section gets the events as its result.
        upload.UploadScheduler scheduler = (upload.UploadScheduler) this.owner;
        transport.Destination destination = (transport.Destination) this.borrowed;
        return scheduler.eventStore.loadEvents(destination);
    }

    @Override // callback.ResultCallback
    public final void onResult(result.LoadResult loadResult) {
        listview.ListStateKeeper keeper = (listview.ListStateKeeper) this.owner;
        callback.ResultCallback next = (callback.ResultCallback) this.borrowed;
        // The layout manager's value is captured before next.onResult runs, so savedState reflects
        // the list as it stood before the new result is handled.
        keeper.savedState = keeper.recyclerView.getLayoutManager().l0();
        next.onResult(loadResult);
    }

    @Override // media.EventListeners.Event
    public final void invoke(Object obj) {
        // Maps kind to one listener call: 5 calls onKeysLoaded, 6 calls onKeysRestored, 7 calls
        // onKeysRemoved, and any other value calls onSessionReleased. obj must be a
        // PlaybackListener in every case.
        int i = this.kind;
        if (i == 5) {
            ((playback.PlaybackListener) obj).onKeysLoaded();
        } else if (i != 6) {
            if (i != 7) {
                ((playback.PlaybackListener) obj).onSessionReleased();
            } else {
                ((playback.PlaybackListener) obj).onKeysRemoved();
            }
        } else {
            ((playback.PlaybackListener) obj).onKeysRestored();
        }
    }

    @Override // reactive.Transform
    public final Object apply(Object obj) {
        // obj is the current stored value. Each case returns either a replacement value or a
        // stream built from it.
        switch (this.kind) {
            // Kind 14 removes every impression whose campaign id is in the borrowed set, then
            // writes the shorter list back to storage.
            case 14:
                inapp.ImpressionStore store = (inapp.ImpressionStore) this.owner;
                HashSet clearedIds = (HashSet) this.borrowed;
                impressions.ImpressionList existing = (impressions.ImpressionList) obj;
                impressions.ImpressionList emptyImpressions = inapp.ImpressionStore.EMPTY_IMPRESSIONS;
                Objects.requireNonNull(store);
                state.SharedState.logDebug("Existing impressions: " + existing.toString());
                proto.Message.Builder builder = impressions.ImpressionList.newBuilder();
                // Kept impressions retain their original order. For example, existing campaign ids
                // a, b, c with a cleared set of {b} gives a, c; an empty cleared set copies every
                // impression.
                for (impressions.Impression impression : existing.getImpressions()) {
                    if (!clearedIds.contains(impression.getCampaignId())) {
                        // Every change to builder.instance is preceded by copyOnWrite, the same
                        // pattern the counter and limits builders below follow.
                        builder.copyOnWrite();
                        impressions.ImpressionList.addImpression((impressions.ImpressionList) builder.instance, impression);
                    }
                }
                impressions.ImpressionList cleared = (impressions.ImpressionList) builder.build();
                state.SharedState.logDebug(CommonUtils.startBuilder("New cleared impression list: ").append(cleared.toString()).toString());
                // The caller receives the storage write chained with andThen to a kind 18 listener
                // that holds the store and the cleared list.
                return store.storage.write(cleared).andThen(new MultiActionListener(store, cleared, 18));
            // Kind 15 turns the stored impression list into the campaign fetch stream. When data
            // collection is disabled, it returns a single empty response and skips the whole
            // pipeline.
            case 15:
                inapp.CampaignFetcher fetcher = (inapp.CampaignFetcher) this.owner;
                streams.Source cachedCampaigns = (streams.Source) this.borrowed;
                impressions.ImpressionList impressionList = (impressions.ImpressionList) obj;
                streams.Source fetchResult;
                if (!fetcher.dataCollection.isEnabled()) {
                    state.SharedState.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    fetchResult = streams.Source.of(inapp.CampaignFetcher.emptyResponse());
                } else {
                    checks.DefaultFilter filter = checks.DefaultFilter.INSTANCE;
                    Objects.requireNonNull(cachedCampaigns);
                    // The cached campaigns pass the default filter, and each survivor is
                    // flat-mapped through a kind 19 listener carrying the impression list. The
                    // result is wrapped in FallbackSource with a single empty response as the
                    // alternative source.
                    streamops.FilterSource filtered = new streamops.FilterSource<>(cachedCampaigns, filter);
                    MultiActionListener fetchAction = new MultiActionListener(fetcher, impressionList, 19);
                    streamops.FlatMapSource flatMapped = new streamops.FlatMapSource<>(filtered, fetchAction);
                    streams.Source emptySource = streams.Source.of(inapp.CampaignFetcher.emptyResponse());
                    streamops.FallbackSource withFallback = new streamops.FallbackSource<>(flatMapped, emptySource);
                    inapp.FetchLogger onFetched = inapp.FetchLogger.ON_FETCHED;
                    defaults.Callbacks.EmptyAction emptyAction;
                    // Each PeekSource wraps the previous stage with two action slots. EMPTY_ACTION
                    // fills the unused slot, so the stages attach in order: ON_FETCHED, the
                    // response handler, the limiter call and the client state update in the first
                    // slot.
                    streamops.PeekSource logged = new streamops.PeekSource<>(withFallback, onFetched, emptyAction = defaults.Callbacks.EMPTY_ACTION);
                    inapp.ResponseHandler responseHandler = new inapp.ResponseHandler(fetcher, 1);
                    streamops.PeekSource handled = new streamops.PeekSource<>(logged, responseHandler, emptyAction);
                    inapp.FetchLimiter limiter = fetcher.limiter;
                    Objects.requireNonNull(limiter);
                    messaging.ChainedCall limiterCall = new messaging.ChainedCall(limiter, 3);
                    streamops.PeekSource limited = new streamops.PeekSource<>(handled, limiterCall, emptyAction);
                    ClientState clientState = fetcher.clientState;
                    Objects.requireNonNull(clientState);
                    inapp.StateUpdater stateUpdater = new inapp.StateUpdater(clientState, 1);
                    streamops.PeekSource updated = new streamops.PeekSource<>(limited, stateUpdater, emptyAction);
                    inapp.FetchLogger onFailed = inapp.FetchLogger.ON_FAILED;
                    // The final stage puts ON_FAILED in the second slot instead. The whole chain
                    // is then passed through compose with Operators.DEFAULT, and the returned
                    // stream is lazy until subscribed.
                    fetchResult = new streamops.PeekSource<>(updated, emptyAction, onFailed).compose(streamops.Operators.DEFAULT);
                }
                return fetchResult;
            // Any other kind bumps the counter for this rate limit's key and returns new limits
            // that hold it. For example, a counter at 4 goes back at 5 after clearState; at
            // Long.MAX_VALUE the long addition wraps to Long.MIN_VALUE.
            default:
                inapp.RateLimits limits = (inapp.RateLimits) this.owner;
                model.RateLimit rateLimit = (model.RateLimit) this.borrowed;
                inapp.Counter counter = (inapp.Counter) obj;
                inapp.RateLimits emptyLimits = inapp.RateLimiterClient.EMPTY;
                proto.Message.Builder counterBuilder = inapp.Counter.toBuilder(counter);
                counterBuilder.copyOnWrite();
                inapp.Counter.clearState((inapp.Counter) counterBuilder.instance);
                long count = counter.getCount() + 1L;
                counterBuilder.copyOnWrite();
                inapp.Counter.setCount((inapp.Counter) counterBuilder.instance, count);
                inapp.Counter updatedCounter = (inapp.Counter) counterBuilder.build();
                proto.Message.Builder limitsBuilder = inapp.RateLimits.toBuilder(limits);
                String key = rateLimit.getKey();
                // A null key fails here with NullPointerException before the map is touched.
                Objects.requireNonNull(key);
                limitsBuilder.copyOnWrite();
                ((proto.MapField) inapp.RateLimits.getMutableCounters((inapp.RateLimits) limitsBuilder.instance)).put(key, updatedCounter);
                return (inapp.RateLimits) limitsBuilder.build();
        }
    }

    public final void onListLoaded(List list) {
        base.BasePresenter presenter = (feed.FeedPresenter) this.owner;
        lifecycle.Scope scope = (lifecycle.Scope) this.borrowed;
        Objects.requireNonNull(presenter);
        // The scope check alone decides between showing the list and showing the error. Both
        // branches cast presenter.view to FeedView, so the view must be attached.
        if (util.NetworkUtils.isValid(scope, true)) {
            ((feed.FeedView) presenter.view).showItems(list);
        } else {
            ((feed.FeedView) presenter.view).showError();
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public final void displayMessage(model.InAppMessage inAppMessage, messaging.DisplayCallbacks callbacks) {
        display.InAppDisplay inAppDisplay = (display.InAppDisplay) this.owner;
        Activity activity = (Activity) this.borrowed;
        // Only one message is handled at a time. If a message is already current or the display
        // state is suppressed, the trigger is dropped and the callbacks passed in are never used.
        if (inAppDisplay.currentMessage != null || inAppDisplay.state.suppressed) {
            util.NetworkUtils.log("Active FIAM exists. Skipping trigger");
            return;
        }
        // Both fields are set before showActiveMessage runs. Any trigger that arrives while
        // currentMessage stays non-null is skipped by the check above.
        inAppDisplay.currentMessage = inAppMessage;
        inAppDisplay.callbacks = callbacks;
        inAppDisplay.showActiveMessage(activity);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MainActivity mainActivity = (MainActivity) this.owner;
        View view = (View) this.borrowed;
        // The placeholder is looked up in the borrowed view, not in the activity, so borrowed must
        // be the view that contains fl_adplaceholder.
        FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with no parent and attached to the placeholder only after every
        // asset is filled in.
        NativeAdView nativeAdView = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Each asset view is registered with the NativeAdView first, because the code below reads
        // the views back through these getters rather than by id.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        // Headline and media are always bound. requireNonNull throws if the inflated layout lacks
        // either view or if the ad has no media content.
        View headlineView = nativeAdView.getHeadlineView();
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(nativeAd.getHeadline());
        MediaView mediaView = nativeAdView.getMediaView();
        Objects.requireNonNull(mediaView);
        MediaContent mediaContent = nativeAd.getMediaContent();
        Objects.requireNonNull(mediaContent);
        mediaView.setMediaContent(mediaContent);
        // Each optional asset follows one rule: a null value hides its view, and a present value
        // makes the view visible and fills it. Visibility is set both ways because the view comes
        // freshly inflated each time.
        if (nativeAd.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView);
            // INVISIBLE keeps the view's space in the layout.
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView2 = nativeAdView.getBodyView();
            Objects.requireNonNull(bodyView2);
            bodyView2.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView2 = nativeAdView.getCallToActionView();
            Objects.requireNonNull(callToActionView2);
            callToActionView2.setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            Objects.requireNonNull(iconView);
            // GONE gives up a missing icon's space, unlike the other assets.
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = nativeAdView.getIconView();
            Objects.requireNonNull(iconView2);
            ((ImageView) iconView2).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView2 = nativeAdView.getPriceView();
            Objects.requireNonNull(priceView2);
            priceView2.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView2 = nativeAdView.getStoreView();
            Objects.requireNonNull(storeView2);
            storeView2.setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView2 = nativeAdView.getStarRatingView();
            Objects.requireNonNull(starRatingView2);
            ((RatingBar) starRatingView2).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView2 = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView2);
            ((TextView) advertiserView2).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd runs after every asset view is registered and populated.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the placeholder first means a later load replaces the previous ad instead of
        // stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Kind 0 handles an OCR result; any other kind logs a message click.
        switch (this.kind) {
            case 0:
                CameraTranslateActivity activity = (CameraTranslateActivity) this.owner;
                ProgressDialog progressDialog = (ProgressDialog) this.borrowed;
                // The progress dialog is dismissed before the text is assembled, so it closes even
                // if the result has no blocks.
                progressDialog.dismiss();
                StringBuilder sb = new StringBuilder();
                // Each recognised line becomes its own paragraph: newlines inside a line turn into
                // spaces, and lines are joined by a blank line. For example, lines "Hello\nworld"
                // and "Bye" give "Hello world\n\nBye" once trim drops the trailing separator.
                Iterator<ocr.RecognizedText.Block> it = ((ocr.RecognizedText) obj).blocks.iterator();
                while (it.hasNext()) {
                    Iterator<ocr.RecognizedText.Line> it2 = it.next().lines.iterator();
                    while (it2.hasNext()) {
                        sb.append(it2.next().text.replace("\n", " "));
                        sb.append("\n\n");
                    }
                }
                String trim = sb.toString().trim();
                if (activity.sourceText.getText().toString().length() != 0) {
                    activity.sourceText.getText().clear();
                }
                // An empty result still replaces the field's contents with an empty string.
                activity.sourceText.setText(trim);
                return;
            default:
                // obj must be a String. It is passed with the message to buildEvent as a click
                // event, and the encoded bytes are handed to the sink's h.
                inapp.MetricsLogger metricsLogger = (inapp.MetricsLogger) this.owner;
                model.InAppMessage message = (model.InAppMessage) this.borrowed;
                String str = (String) obj;
                ((MultiTaskListener) metricsLogger.sink).h(metricsLogger.buildEvent(message, str, messaging.EventType.CLICK_EVENT_TYPE).toByteArray());
                return;
        }
    }

    @Override // reactive.Action
    public final void run() {
        // Kinds 10, 13 and the default only replace a cached value on their owner; kinds 11 and 12
        // report a dismiss or an error for the handler's current message.
        switch (this.kind) {
            case 10:
                ((inapp.CampaignCache) this.owner).cachedResponse = (impressions.CampaignResponse) this.borrowed;
                return;
            case 11:
                inapp.DisplayHandler displayHandler = (inapp.DisplayHandler) this.owner;
                messaging.DisplayCallbacks.DismissType dismissType = (messaging.DisplayCallbacks.DismissType) this.borrowed;
                inapp.MetricsLogger metricsLogger = displayHandler.metricsLogger;
                model.InAppMessage message = displayHandler.message;
                Objects.requireNonNull(metricsLogger);
                // Test messages skip both the asynchronous id lookup and the fiam_dismiss event,
                // but registered dismiss listeners are still notified.
                if (!message.campaignMetadata.isTestMessage) {
                    // The id lookup completes later, so its listener gets the dismiss type
                    // asynchronously, while logEvent runs at once without waiting for it.
                    metricsLogger.installations.getId().addOnSuccessListener(new installid.IdSuccessListener(metricsLogger, message, dismissType, 5));
                    metricsLogger.logEvent(message, "fiam_dismiss", false);
                }
                // Every registered dismiss listener gets its own task on the shared executor, so
                // listeners run off the calling thread and in no guaranteed order.
                for (inapp.ListenerRegistry.DismissEntry entry : (Collection<inapp.ListenerRegistry.DismissEntry>) metricsLogger.listeners.dismissListeners.values()) {
                    ThreadPoolExecutor executor = inapp.ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(entry);
                    executor.execute(new DispatchRunnable(entry, message, 17));
                }
                return;
            case 12:
                inapp.DisplayHandler displayHandler2 = (inapp.DisplayHandler) this.owner;
                messaging.DisplayCallbacks.ErrorReason errorReason = (messaging.DisplayCallbacks.ErrorReason) this.borrowed;
                inapp.MetricsLogger metricsLogger2 = displayHandler2.metricsLogger;
                model.InAppMessage message2 = displayHandler2.message;
                Objects.requireNonNull(metricsLogger2);
                // Unlike a dismiss, an error logs nothing directly here; the error reason reaches
                // metrics only through the id lookup's listener.
                if (!message2.campaignMetadata.isTestMessage) {
                    metricsLogger2.installations.getId().addOnSuccessListener(new installcallbacks.IdCallback(metricsLogger2, message2, errorReason, 4));
                }
                // Every registered error listener receives the message and the error reason in a
                // separate executor task.
                for (inapp.ListenerRegistry.ErrorEntry entry : (Collection<inapp.ListenerRegistry.ErrorEntry>) metricsLogger2.listeners.errorListeners.values()) {
                    ThreadPoolExecutor executor = inapp.ListenerRegistry.EXECUTOR;
                    Objects.requireNonNull(entry);
                    executor.execute(new mediaformat.ListenerTask(entry, message2, errorReason, 3));
                }
                return;
            case 13:
                inapp.ImpressionStore store = (inapp.ImpressionStore) this.owner;
                impressions.ImpressionList impressionList = (impressions.ImpressionList) this.borrowed;
                impressions.ImpressionList emptyImpressions = inapp.ImpressionStore.EMPTY_IMPRESSIONS;
                Objects.requireNonNull(store);
                // The store's cached value becomes a single-value source of the borrowed list, so
                // later readers see it without reading storage again.
                store.cached = streams.Source.of(impressionList);
                return;
            default:
                inapp.RateLimiterClient client = (inapp.RateLimiterClient) this.owner;
                inapp.RateLimits limits = (inapp.RateLimits) this.borrowed;
                inapp.RateLimits emptyLimits = inapp.RateLimiterClient.EMPTY;
                Objects.requireNonNull(client);
                // Same caching as kind 13, but for the rate limits held by the client.
                client.cached = streams.Source.of(limits);
                return;
        }
    }
}
