/*
 * Carries one deferred action as a Runnable: type picks a case in run(), and target and arg are
 * cast to the types that case expects, so a mismatched pair fails with ClassCastException. Cases
 * 0, 2 and 3 lowercase the first character of some text, URL-encode it, build a TranslationFetcher
 * and report to the activity's handler by reading SharedState.translatedText. Case 1 hands the
 * text to an ML Kit translator with asynchronous listeners. The other cases forward an object to a
 * listener, update fields of the target, swap a surface or add to a set.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.OfflineVoiceTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.TextTranslateActivity;
import all.language.translator.hub.englishtoromaniatranslator.VoiceTranslateActivity;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import state.SharedState;

import d4.b1_2;
import d4.s0_2;
import d4.t0_2;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Runs one of several deferred actions on a target, chosen by type. */
public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object arg;

    public DispatchRunnable(Object target, Object arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        boolean positionChanged;
        // Stays at this initial value unless case 5 computes a new position; no other case reads
        // it.
        long positionUs = -9223372036854775807L;
        switch (this.type) {
            case 0:
                ImageTranslateActivity imageActivity = (ImageTranslateActivity) target;
                String imageText = (String) arg;
                SharedState.translatedText = "";
                // charAt(0) runs before the try, so arg must be non-empty: an empty string throws
                // StringIndexOutOfBoundsException out of run() and no message is sent. For "Good
                // morning" the encoded text is "good+morning", since URLEncoder turns spaces into
                // '+'.
                String imageLowered = Character.toLowerCase(imageText.charAt(0)) + imageText.substring(1);
                try {
                    String imageEncoded = URLEncoder.encode(imageLowered, "UTF-8");
                    // The object is not kept; the only result read afterwards is
                    // SharedState.translatedText, which was reset to empty above so a value left
                    // by an earlier run cannot count as success.
                    new TranslationFetcher(imageEncoded, SharedState.sourceLanguage, SharedState.targetLanguage);
                } catch (Exception e) {
                    // A failure here sends message 1 once and skips the check below.
                    imageActivity.handler.sendMessage(imageActivity.handler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                // Message 0 reports a result, message 1 a failure.
                if (SharedState.translatedText.length() > 0) {
                    imageActivity.handler.sendMessage(imageActivity.handler.obtainMessage(0));
                    return;
                } else {
                    imageActivity.handler.sendMessage(imageActivity.handler.obtainMessage(1));
                    return;
                }
            case 1:
                OfflineVoiceTranslateActivity offlineActivity = (OfflineVoiceTranslateActivity) target;
                String offlineText = (String) arg;
                String sourceLanguage = SharedState.sourceLanguage;
                // Preconditions.checkNotNull throws NullPointerException if either language is
                // null, before any client is requested; the translation then finishes
                // asynchronously, and VoiceTranslateSuccessListener or
                // TextTranslateFailureListener gets the outcome for the offline activity.
                String targetLanguage = SharedState.targetLanguage;
                ((TranslatorImpl) translation.TranslationFactory.getClient(new translation.TranslationOptions(Preconditions.checkNotNull(sourceLanguage), Preconditions.checkNotNull(targetLanguage))))
                        .translate(offlineText).addOnSuccessListener(new VoiceTranslateSuccessListener(offlineActivity)).addOnFailureListener(new TextTranslateFailureListener(offlineActivity));
                return;
            case 2:
                TextTranslateActivity textActivity = (TextTranslateActivity) target;
                String inputText = (String) arg;
                SharedState.translatedText = "";
                // Same steps as case 0, reporting to the TextTranslateActivity handler, and the
                // text must again be non-empty.
                String textLowered = Character.toLowerCase(inputText.charAt(0)) + inputText.substring(1);
                try {
                    String textEncoded = URLEncoder.encode(textLowered, "UTF-8");
                    new TranslationFetcher(textEncoded, SharedState.sourceLanguage, SharedState.targetLanguage);
                } catch (Exception e) {
                    textActivity.handler.sendMessage(textActivity.handler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                if (SharedState.translatedText.length() > 0) {
                    textActivity.handler.sendMessage(textActivity.handler.obtainMessage(0));
                    return;
                } else {
                    textActivity.handler.sendMessage(textActivity.handler.obtainMessage(1));
                    return;
                }
            case 3:
                VoiceTranslateActivity voiceActivity = (VoiceTranslateActivity) target;
                String spokenText = (String) arg;
                SharedState.translatedText = "";
                // Same steps as case 0 for spoken text; an empty string would throw here, before
                // the try.
                String voiceLowered = Character.toLowerCase(spokenText.charAt(0)) + spokenText.substring(1);
                try {
                    String voiceEncoded = URLEncoder.encode(voiceLowered, "UTF-8");
                    new TranslationFetcher(voiceEncoded, SharedState.sourceLanguage, SharedState.targetLanguage);
                } catch (Exception e) {
                    voiceActivity.handler.sendMessage(voiceActivity.handler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                if (SharedState.translatedText.length() > 0) {
                    voiceActivity.handler.sendMessage(voiceActivity.handler.obtainMessage(0));
                    return;
                } else {
                    voiceActivity.handler.sendMessage(voiceActivity.handler.obtainMessage(1));
                    return;
                }
            case 4:
                a3.f errorSource = (a3.f) target;
                Throwable exception = (Throwable) arg;
                // The throwable goes to c on the object stored at errorSource.a.b, cast to a3.i_2.
                a3.i_2 errorHandler = (a3.i_2) errorSource.a.b;
                errorHandler.c(exception);
                return;
            case 5:
                d4.v_2 player = (d4.v_2) target;
                d4.y.d_2 update = (d4.y.d_2) arg;
                // w drops by update.c, and the remaining work waits until it reaches zero: for w =
                // 3 and c = 2 it becomes 1 and only the flag fields below are copied. Because y is
                // cleared only at zero, a flag set by an earlier update carries over to the update
                // that brings w to zero.
                int pendingOperations = player.w - update.c;
                player.w = pendingOperations;
                if (update.d) {
                    player.x = update.e;
                    player.y = true;
                }
                if (update.f) {
                    player.z = update.g;
                }
                if (pendingOperations == 0) {
                    b1_2 timeline = update.b.a;
                    // E and F are reset only when D.a.q() is false and timeline.q() is true.
                    if (!player.D.a.q() && timeline.q()) {
                        player.E = -1;
                        player.F = 0;
                    }
                    if (!timeline.q()) {
                        List subList = Arrays.asList(((t0_2) timeline).i);
                        u5.a_2.g(subList.size() == player.l.size());
                        // Each entry of player.l gets the element at the same index of the
                        // timeline's i array, so player.l needs at least as many entries as that
                        // array.
                        for (int index = 0; index < subList.size(); index++) {
                            ((d4.v_2.a_2) player.l.get(index)).b = (b1_2) subList.get(index);
                        }
                    }
                    if (player.y) {
                        // The position counts as unchanged only when update.b.b equals D.b and
                        // update.b.d equals D.s; any difference sets positionChanged and computes
                        // a new positionUs.
                        if (update.b.b.equals(player.D.b) && update.b.d == player.D.s) {
                            positionUs = -9223372036854775807L;
                            positionChanged = false;
                        } else {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // When timeline.q() or update.b.b.a() is true, update.b.d is used as
                            // given; otherwise i0 derives the position from the timeline,
                            // update.b.b and update.b.d.
                            if (timeline.q() || update.b.b.a()) {
                                positionUs = update.b.d;
                            } else {
                                d4.p0_2 playbackInfo = update.b;
                                positionUs = player.i0(timeline, playbackInfo.b, playbackInfo.d);
                            }
                        }
                    } else {
                        positionChanged = false;
                        positionUs = -9223372036854775807L;
                    }
                    player.y = false;
                    // The x and z passed here may come from earlier updates, since they are
                    // overwritten only when update.d or update.f is set.
                    player.n0(update.b, 1, player.z, false, positionChanged, player.x, positionUs, -1);
                    return;
                }
                return;
            case 6:
                d4.y internalPlayer = (d4.y) target;
                s0_2 message = (s0_2) arg;
                try {
                    internalPlayer.b(message);
                    return;
                } catch (d4.n_2 e) {
                    u5.o_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // run() cannot throw checked exceptions, so after logging, the caught d4.n_2
                    // is rethrown wrapped in a RuntimeException.
                    throw new RuntimeException(e);
                }
            case 7:
                f4.l_2.a_2 audioDispatcher = (f4.l_2.a_2) target;
                String audioMessage = (String) arg;
                f4.l_2 audioListener = audioDispatcher.b;
                // Cases 7, 9, 12 and 13 all pass arg to a method on the listener held in the
                // dispatcher's b field.
                audioListener.o(audioMessage);
                return;
            case 8:
                f4.l_2.a_2 audioCountersDispatcher = (f4.l_2.a_2) target;
                g4.d_2 audioCounters = (g4.d_2) arg;
                // Entering and leaving the counters' monitor with an empty block gives this thread
                // a happens-before edge with any earlier writer that held the same lock, so the
                // listener sees those counter values.
                synchronized (audioCounters) {
                }
                f4.l_2 audioCountersListener = audioCountersDispatcher.b;
                audioCountersListener.m(audioCounters);
                return;
            case 9:
                f4.l_2.a_2 audioErrorDispatcher = (f4.l_2.a_2) target;
                Exception audioError = (Exception) arg;
                f4.l_2 audioErrorListener = audioErrorDispatcher.b;
                audioErrorListener.E(audioError);
                return;
            case 10:
                d5.v_2 mediaPeriod = (d5.v_2) target;
                j4.v_2 seekMap = (j4.v_2) arg;
                // When r is set, y gets a new j4.v_2.b_2 built from the same constant used for
                // positionUs, while z and the A test still read the original seekMap.
                mediaPeriod.y = mediaPeriod.r == null ? seekMap : new j4.v_2.b_2(-9223372036854775807L);
                mediaPeriod.z = seekMap.i();
                mediaPeriod.A = mediaPeriod.F == -1 && seekMap.i() == -9223372036854775807L;
                // For F = -1 and i() returning that constant, A is true and B is 7; any other F
                // gives A false and B 1.
                mediaPeriod.B = mediaPeriod.A ? 7 : 1;
                d5.w_2 mediaSource = (d5.w_2) mediaPeriod.g;
                mediaSource.u(mediaPeriod.z, seekMap.b(), mediaPeriod.A);
                // u notifies mediaSource either way, but y() runs only while v is false.
                if (mediaPeriod.v) {
                    return;
                }
                mediaPeriod.y();
                return;
            case 11:
                v5.o_2.a_2 videoCountersDispatcher = (v5.o_2.a_2) target;
                g4.d_2 videoCounters = (g4.d_2) arg;
                // Same visibility step as case 8, for video counters passed to s.
                synchronized (videoCounters) {
                }
                v5.o_2 videoCountersListener = videoCountersDispatcher.b;
                videoCountersListener.s(videoCounters);
                return;
            case 12:
                v5.o_2.a_2 videoDispatcher = (v5.o_2.a_2) target;
                String videoMessage = (String) arg;
                v5.o_2 videoListener = videoDispatcher.b;
                videoListener.h(videoMessage);
                return;
            case 13:
                v5.o_2.a_2 videoErrorDispatcher = (v5.o_2.a_2) target;
                Exception videoError = (Exception) arg;
                v5.o_2 videoErrorListener = videoErrorDispatcher.b;
                videoErrorListener.F(videoError);
                return;
            case 14:
                w5.j_2 surfaceView = (w5.j_2) target;
                SurfaceTexture newTexture = (SurfaceTexture) arg;
                SurfaceTexture oldTexture = surfaceView.g;
                Surface oldSurface = surfaceView.h;
                // The new texture and surface are stored and handed to every entry of
                // surfaceView.a before the old pair is released, so each entry already has the
                // replacement when release runs.
                Surface newSurface = new Surface(newTexture);
                surfaceView.g = newTexture;
                surfaceView.h = newSurface;
                Iterator it = surfaceView.a.iterator();
                while (it.hasNext()) {
                    ((w5.j_2.b_2) it.next()).g(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 15:
                w7.q_2 lazySet = (w7.q_2) target;
                u8.b_2 provider = (u8.b_2) arg;
                Object element = provider;
                // The null check on b and the add happen under lazySet's lock, so for code that
                // also locks lazySet the chosen set cannot change between them; once b is set,
                // provider.get() runs and its result goes into b.
                synchronized (lazySet) {
                    // Until the values are loaded, the provider itself is kept.
                    boolean notLoaded = lazySet.b == null;
                    Set set = lazySet.a;
                    if (!notLoaded) {
                        set = lazySet.b;
                        element = provider.get();
                    }
                    set.add(element);
                }
                return;
            case 16:
                Map.Entry subscriberEntry = (Map.Entry) target;
                c8.a_2 event = (c8.a_2) arg;
                ((c8.b_2) subscriberEntry.getKey()).a(event);
                return;
            // The cast runs first, so a target of another type fails with ClassCastException;
            // otherwise throw null raises NullPointerException.
            default:
                p8.j_2.b_2 pendingTask = (p8.j_2.b_2) target;
                // This action has no body and always fails.
                throw null;
        }
    }
}
