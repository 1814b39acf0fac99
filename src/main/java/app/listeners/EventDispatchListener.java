/*
 * Lets one small class stand in for many unrelated callback interfaces. Each instance holds one
 * data object and a kind number, and each interface method casts data to the type its own role
 * needs. A method meant for a different role than the one the instance was built for will cast
 * data to a type it does not have and throw ClassCastException. Only notifyListener, apply and
 * release branch on kind; the other methods ignore it.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import state.SharedState;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/*
 * Shared callback for several listener roles; where a role has more than one behaviour,
 * kind selects which one runs on data.
 */
public final class EventDispatchListener implements OnFailureListener, guard.Guard.Section, persistence.LocalStore.Function,
        events.ListenerGroup.Event, events.ListenerGroup.FinishedEvent, events.Consumer, decoder.OutputBuffer.Owner,
        functions.Action, functions.Condition, OnSuccessListener, functions.Mapper {
    /**
     * Chooses the branch in notifyListener (5), apply (4) and release (9); any other value takes
     * each method's default branch.
     */
    public final int kind;
    public final Object data;

    public EventDispatchListener(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void notifyListener(Object object) {
        // Kind 5 reports the media metadata held in data. Every other kind reports the available
        // commands of the PlaybackEngine held in data.
        switch (kind) {
            case 5: {
                player.MediaInfo mediaInfo = (player.MediaInfo)data;
                ((player.PlaybackApi.Listener)object).onMediaMetadataChanged(mediaInfo);
                return;
            }
            default: {
                player.PlaybackEngine playbackEngine = (player.PlaybackEngine)this.data;
                ((player.PlaybackApi.Listener)object).onAvailableCommandsChanged(playbackEngine.availableCommands);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 4: {
                Map<Long, Object> map = (Map)data;
                Cursor cursor = (Cursor)object;
                format.StoreFormat storeFormat = persistence.LocalStore.DEFAULT_FORMAT;
                // Groups cursor rows by the id in column 0. Each row adds a Metadata built from
                // columns 1 and 2 to that id's set, and the set is created the first time the id
                // appears. For example, rows (7,a,b), (7,c,d) and (9,e,f) leave 7 mapped to two
                // entries and 9 to one. The map in data is filled in place, and the method returns
                // null.
                while (cursor.moveToNext()) {
                    long l2 = cursor.getLong(0);
                    Set set = (Set)map.get(l2);
                    if (set == null) {
                        set = new HashSet();
                        map.put(l2, set);
                    }
                    set.add(new persistence.LocalStore.Metadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            default: {
                messaging.LimitChecker limitChecker = (messaging.LimitChecker)this.data;
                messaging.LimitKey limitKey = (messaging.LimitKey)object;
                // Looks up the counter for the given key and chains a TaskDispatcher of kind 18
                // that holds the same checker and key. The chained result is returned.
                return limitChecker.counters.lookup(limitKey).andThen(new TaskDispatcher(limitChecker, limitKey, 18));
            }
        }
    }

    @Override
    public final void onFinished(Object object, events.Flags flags) {
        player.PlaybackApi playbackApi = (player.PlaybackApi)data;
        ((player.PlaybackApi.Listener)object).onEvents(playbackApi, new player.PlaybackApi.Events(flags));
    }

    public final void release(decoder.OutputBuffer outputBuffer) {
        switch (kind) {
            case 9: {
                decoder.BaseDecoder baseDecoder = (codec.CodecDecoder)data;
                codec.CodecOutputBuffer codecOutputBuffer = (codec.CodecOutputBuffer)outputBuffer;
                // The lock guards the free-output array and its count together. The buffer is
                // cleared, stored at index availableOutputCount, the count is incremented, and the
                // worker is notified.
                synchronized (baseDecoder.lock) {
                    codecOutputBuffer.clear();
                    baseDecoder.availableOutputs[baseDecoder.availableOutputCount++] = codecOutputBuffer;
                    baseDecoder.notifyWorker();
                    return;
                }
            }
            default: {
                pool.BufferPool bufferPool = (pool.BufferPool)this.data;
                pool.BufferPool.Entry entry = (pool.BufferPool.Entry)outputBuffer;
                Objects.requireNonNull(bufferPool);
                // Resets the entry's position and drops its payload reference before returning the
                // entry to the pool's available collection.
                entry.position = 0;
                entry.payload = null;
                bufferPool.available.add(entry);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Any failure of the watched task simply closes the progress dialog held in data; the
        // exception is not inspected.
        Dialog progressDialog = (ProgressDialog)data;
        progressDialog.dismiss();
    }

    @Override
    public final void accept(Object object) {
        Exception exception = (Exception)data;
        ((common.SessionEvents.Dispatcher)object).dispatchError(exception);
    }

    @Override
    public final boolean matchesTrigger(Object object) {
        String string = (String)data;
        campaign.CampaignInfo campaignInfo = (campaign.CampaignInfo)object;
        // Returns true at once when data is ON_FOREGROUND and the campaign triggers on foreground.
        // Otherwise the triggers are checked in order. The first one whose trigger type text or
        // event name equals data is logged and gives true, and with no match the result is false.
        // For example, data ON_FOREGROUND with a campaign that does not trigger on foreground can
        // still match through a trigger whose type reads ON_FOREGROUND.
        boolean equals = string.equals("ON_FOREGROUND");
        boolean bl = true;
        if (!equals || !campaignInfo.triggersOnForeground()) {
            for (triggers.TriggerEntry triggerEntry : campaignInfo.getTriggers()) {
                if (!triggerEntry.getTriggerType().toString().equals(string) && !triggerEntry.getEvent().getName().equals(string)) {
                    continue;
                }
                SharedState.logInfo(String.format("The event %s is contained in the list of triggers", string));
                return bl;
            }
            bl = false;
        }
        return bl;
    }

    @Override
    public final Object execute() {
        return ((persistence.StoreTask)data).perform();
    }

    @Override
    public final void onSuccess(Object object) {
        // The stored value is swapped to DISPOSED, so only a call that finds it not yet DISPOSED
        // reaches the downstream. A null value is reported as an error instead of a success. The
        // resource held before the swap is disposed in the finally block whether or not delivery
        // throws. onComplete on the emitter is then called in every case.
        maybe.CreateMaybe.Emitter emitter = (maybe.CreateMaybe.Emitter)(reactive.ResultEmitter)data;
        Object current = emitter.get();
        disposal.DisposeState disposed = disposal.DisposeState.DISPOSED;
        if (current != disposed) {
            resources.Releasable previous = (resources.Releasable)emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    if (object == null) {
                        emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.downstream.onSuccess(object);
                    }
                }
                finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        emitter.onComplete();
    }

    @Override
    public final void run() {
        messaging.DisplayHandler dataTransportContext = (messaging.DisplayHandler)data;
        messaging.MetricsClient metricsClient = dataTransportContext.metricsClient;
        model.InAppMessage message = dataTransportContext.message;
        Objects.requireNonNull(metricsClient);
        // Test messages skip the impression logging and go straight to the listener loop below.
        if (!message.metadata.testMessage) {
            metricsClient.installations.getId().addOnSuccessListener(new MultiActionListener(metricsClient, message, 20));
            // Becomes the conversion flag passed to logEvent. A card counts only when
            // isActionValid rejects both its primary and secondary actions. Modal, banner and
            // image-only messages count when it rejects their single action. Any other type is
            // logged at debug level and leaves the flag false.
            boolean bl = false;
            model.MessageAction messageAction;
            switch (message.messageType) {
                case CARD: {
                    model.CardMessage cardMessage = (model.CardMessage)message;
                    boolean bl3 = !metricsClient.isActionValid(cardMessage.primaryAction);
                    boolean bl4 = !metricsClient.isActionValid(cardMessage.secondaryAction);
                    if (bl3 && bl4) {
                        bl = true;
                    }
                    break;
                }
                case MODAL:
                    messageAction = ((model.ModalMessage)message).action;
                    bl = !metricsClient.isActionValid(messageAction);
                    break;
                case BANNER:
                    messageAction = ((model.BannerMessage)message).action;
                    bl = !metricsClient.isActionValid(messageAction);
                    break;
                case IMAGE_ONLY:
                    messageAction = ((model.ImageOnlyMessage)message).action;
                    bl = !metricsClient.isActionValid(messageAction);
                    break;
                default:
                    SharedState.logDebug("Unable to determine if impression should be counted as conversion.");
                    break;
            }
            metricsClient.logEvent(message, "fiam_impression", bl);
        }
        // Every registered listener entry gets a TaskRunnable of kind 13 with the message, for
        // test and real messages alike, and it runs on the shared ListenerManager executor rather
        // than on this thread.
        for (messaging.ListenerManager.ListenerEntry listenerEntry : (Collection<messaging.ListenerManager.ListenerEntry>)metricsClient.listenerManager.listeners.values()) {
            ThreadPoolExecutor executor = messaging.ListenerManager.EXECUTOR;
            Objects.requireNonNull(listenerEntry);
            executor.execute(new TaskRunnable(listenerEntry, message, 13));
        }
    }
}
