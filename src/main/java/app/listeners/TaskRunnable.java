/*
 * Runs one of several unrelated tasks, chosen by a case number and applied to two context objects
 * cast to whatever that task needs. The tasks include translating text online and reporting the
 * outcome through handler messages, starting an offline translation, and running a callback only
 * while a presenter has a view. Others finish a scheduled job, forward audio and video events,
 * pre-acquire a playback session, count down pending codec flushes, deliver the network type, set
 * a deferred provider once and activate an experiment. The case number and object types given to
 * the constructor must agree, or the casts in run throw ClassCastException.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.OfflineTextTranslateActivity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.net.URLEncoder;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import state.SharedState;

/**
 * Shared runnable; {@link #kind} selects which task runs and how {@link #owner} and
 * {@link #borrowed} are interpreted.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the case in run(); any value not matched by a case falls to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object borrowed;

    /**
     * Arguments arrive as owner, borrowed, kind, the same order as TaskDispatcher.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.borrowed = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Used only by case 2.
        boolean z = false;
        switch (i) {
            case 0:
                CameraTranslateActivity activity = (CameraTranslateActivity) this.owner;
                String text = (String) this.borrowed;
                // translatedText is reset before the fetch, so the length check below sees only
                // what this fetch left there rather than an earlier translation.
                SharedState.translatedText = "";
                // Only the first character is lower-cased and the result is URL-encoded as UTF-8;
                // for example, "Hello World" is sent as "hello World". An empty string makes
                // charAt(0) throw before the try is reached.
                char lowerCase = Character.toLowerCase(text.charAt(0));
                String substring = text.substring(1);
                try {
                    new TranslationFetcher(URLEncoder.encode(lowerCase + substring, "UTF-8"), SharedState.sourceLanguage, SharedState.targetLanguage);
                } catch (Exception e) {
                    Handler handler = activity.handler;
                    // When the fetch throws, the error message is sent here, once.
                    handler.sendMessage(handler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                // Handler message 0 means a non-empty translation is ready. Message 1 covers both
                // an empty result and a thrown exception.
                if (SharedState.translatedText.length() > 0) {
                    Handler handler2 = activity.handler;
                    handler2.sendMessage(handler2.obtainMessage(0));
                    return;
                } else {
                    Handler handler3 = activity.handler;
                    handler3.sendMessage(handler3.obtainMessage(1));
                    return;
                }
            case 1:
                OfflineTextTranslateActivity offlineActivity = (OfflineTextTranslateActivity) this.owner;
                String str = (String) this.borrowed;
                // The language pair is read from SharedState at run time, and checkNotNull throws
                // if either language is unset. The translation then finishes asynchronously,
                // reaching the activity through the success or failure listener.
                String str2 = SharedState.sourceLanguage;
                String str3 = SharedState.targetLanguage;
                ((TranslatorImpl) translation.TranslationFactory.getClient(new translation.TranslationOptions(Preconditions.checkNotNull(str2), Preconditions.checkNotNull(str3)))).translate(str).addOnSuccessListener(new TextTranslateSuccessListener(offlineActivity)).addOnFailureListener(new TranslateFailureListener(offlineActivity));
                return;
            case 2:
                base.BasePresenter presenter = (feed.FeedPresenter) this.owner;
                Runnable runnable = (Runnable) this.borrowed;
                // The runnable runs only while the presenter still holds a view; otherwise it is
                // dropped without notice.
                if (presenter.view != null) {
                    z = true;
                }
                if (z) {
                    runnable.run();
                    return;
                }
                return;
            case 3:
                JobService jobService = (JobInfoSchedulerService) this.owner;
                JobParameters jobParameters = (JobParameters) this.borrowed;
                int serviceState = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler that the job is done and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 4:
                audio.AudioEventListener.Dispatcher audioDispatcher = (audio.AudioEventListener.Dispatcher) this.owner;
                decoder.DecoderStats audioStats = (decoder.DecoderStats) this.borrowed;
                audio.AudioEventListener audioListener = audioDispatcher.listener;
                int sdkLevel = media.Platform.SDK_LEVEL;
                // Cases 4, 5, 9 and 10 each forward borrowed unchanged to a single callback on the
                // dispatcher's listener.
                audioListener.onDisabled(audioStats);
                return;
            case 5:
                audio.AudioEventListener.Dispatcher audioDispatcher2 = (audio.AudioEventListener.Dispatcher) this.owner;
                Exception exc = (Exception) this.borrowed;
                audio.AudioEventListener audioListener2 = audioDispatcher2.listener;
                int sdkLevel2 = media.Platform.SDK_LEVEL;
                audioListener2.onSinkError(exc);
                return;
            case 6:
                shared.SessionManager.PreacquiredSession reference = (shared.SessionManager.PreacquiredSession) this.owner;
                mediaformat.TrackFormat format = (mediaformat.TrackFormat) this.borrowed;
                shared.SessionManager manager = reference.outer;
                // A session is acquired only if the manager still has active users and this
                // reference was not released before the task ran. The reference is then added to
                // preacquired so the manager can reach it later.
                if (manager.activeCount != 0 && !reference.released) {
                    Looper looper = manager.looper;
                    Objects.requireNonNull(looper);
                    reference.session = manager.acquire(looper, reference.dispatcher, format, false);
                    reference.outer.preacquired.add(reference);
                }
                return;
            case 7:
                codec.CodecCallback codecCallback = (codec.CodecCallback) this.owner;
                Runnable runnable2 = (Runnable) this.borrowed;
                // Each task lowers pendingFlushCount by one under the lock. The flush and the
                // runnable run only when the count reaches exactly 0, and dropping below 0 records
                // an IllegalStateException. For example, two queued flushes leave 1 after the
                // first task and 0 after the second, so only the second flushes. After shutDown,
                // nothing happens.
                synchronized (codecCallback.lock) {
                    if (!codecCallback.shutDown) {
                        codecCallback.pendingFlushCount--;
                        long j = codecCallback.pendingFlushCount;
                        if (j < 0) {
                            codecCallback.setError(new IllegalStateException());
                        } else if (j == 0) {
                            codecCallback.flushInternal();
                            try {
                                runnable2.run();
                            } catch (IllegalStateException e2) {
                                codecCallback.setError(e2);
                            } catch (Exception e3) {
                                codecCallback.setError(new IllegalStateException(e3));
                            }
                        }
                    }
                }
                return;
            case 8:
                media.NetworkObserver observer = (media.NetworkObserver) this.owner;
                media.NetworkObserver.Listener networkListener = (media.NetworkObserver.Listener) this.borrowed;
                synchronized (observer.lock) {
                    // i is reused to hold the network type read under the lock, and the listener
                    // is called after the lock is released.
                    i = observer.networkType;
                }
                networkListener.onNetworkTypeChanged(i);
                return;
            case 9:
                video.VideoEventListener.Dispatcher videoDispatcher = (video.VideoEventListener.Dispatcher) this.owner;
                decoder.DecoderStats videoStats = (decoder.DecoderStats) this.borrowed;
                video.VideoEventListener videoListener = videoDispatcher.listener;
                int sdkLevel3 = media.Platform.SDK_LEVEL;
                videoListener.onDisabled(videoStats);
                return;
            case 10:
                video.VideoEventListener.Dispatcher videoDispatcher2 = (video.VideoEventListener.Dispatcher) this.owner;
                video.FrameSize frameSize = (video.FrameSize) this.borrowed;
                video.VideoEventListener videoListener2 = videoDispatcher2.listener;
                int sdkLevel4 = media.Platform.SDK_LEVEL;
                videoListener2.onSizeChanged(frameSize);
                return;
            case 11:
                deps.DeferredProvider deferred = (deps.DeferredProvider) this.owner;
                inject.Provider provider = (inject.Provider) this.borrowed;
                // provide can succeed only once: any delegate other than the empty provider means
                // a value was already supplied.
                if (deferred.delegate != deps.EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                inject.Deferred.Handler deferredHandler;
                // The handler is taken and cleared, and the delegate set, in one locked step; the
                // handler is then called outside the lock with the new provider.
                synchronized (deferred) {
                    deferredHandler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                deferredHandler.handle(provider);
                return;
            case 12:
                inapp.ExperimentManager experimentManager = (inapp.ExperimentManager) this.owner;
                messaging.ExperimentPayload payload = (messaging.ExperimentPayload) this.borrowed;
                Objects.requireNonNull(experimentManager);
                try {
                    SharedState.logDebug("Updating active experiment: " + payload.toString());
                    // The payload fields are copied into ExperimentInfo, with the start time in
                    // milliseconds turned into a Date. An AbtException is logged as a warning and
                    // not rethrown.
                    experimentManager.abTesting.setActiveExperiment(new abtesting.ExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis()));
                    return;
                } catch (abtesting.AbtException e4) {
                    SharedState.logWarning(CommonUtils.startBuilder("Unable to set experiment as active with ABT, missing analytics?\n").append(e4.getMessage()).toString());
                    return;
                }
            default:
                inapp.ListenerRegistry.Entry registryEntry = (inapp.ListenerRegistry.Entry) this.owner;
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = inapp.ListenerRegistry.QUEUE;
                Objects.requireNonNull(registryEntry);
                throw null;
        }
    }
}
