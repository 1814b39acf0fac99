package all.language.translator.hub.englishtoromaniatranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import ads.AdCounter;
import app.listeners.TranslationFetcher;
import server.TranslationServer;
import state.SharedState;

/** Helpers the tests share: waiting for background work, the stand-in server, and what a screen shows. */
final class TestSupport {
    private static HttpServer server;

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (background threads post their results to it). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds, before the wait fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // The sleep gives background threads time to post. idle() then runs whatever they
            // posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the last round, so a result posted in that
        // round still counts.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }

    /** Points the three online translation hosts at the stand-in server on this machine. */
    static void useTranslationServer() throws IOException {
        // One server is kept for the whole run. Port 0 lets the system pick a free port.
        if (server == null) {
            server = TranslationServer.start(0);
        }
        // All three hosts point at the same server.
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(TranslationFetcher.GOOGLE_HOST, host);
        System.setProperty(TranslationFetcher.DICTIONARY_HOST, host);
        System.setProperty(TranslationFetcher.MYMEMORY_HOST, host);
    }

    /** Puts back what the tests change in the app's static state: the language pair, the ad cycle, ad fill. */
    static void reset() {
        SharedState.sourceLanguage = "en";
        SharedState.targetLanguage = "ro";
        SharedState.sourceLanguageName = "English";
        SharedState.targetLanguageName = "Romanian";
        SharedState.sourceSpeechLocale = "en";
        SharedState.targetSpeechLocale = "ro";
        // The cycle starts at count 1. With fill off, no ad loads unless a test turns it on.
        AdCounter.count = 1;
        MobileAds.fill = false;
    }

    /** A host on this machine where nothing listens. */
    static String deadHost() {
        return "http://127.0.0.1:9";
    }

    /** The text of the snackbar on the activity's screen, or null when none shows. */
    static String snackbarText(Activity activity) {
        // The search starts at the content root, so only this screen's views are searched.
        SnackbarContentLayout bar = find(activity.findViewById(android.R.id.content), SnackbarContentLayout.class);
        return bar == null ? null : bar.getMessageView().getText().toString();
    }

    /** The view of that type added last under the given one. */
    static <T extends View> T find(View view, Class<T> type) {
        // The given view is checked before its children.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are walked from last to first, so the view added most recently wins, for
            // example the newest snackbar.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
