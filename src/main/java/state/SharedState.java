package state;

import android.util.Log;

import java.util.ArrayList;

import app.listeners.HistoryItem;

/**
 * The app's one shared state: the current language pair as translation codes, display names and speech codes,
 * the last translation, the loaded history and the history entry being shown.
 */
public final class SharedState {
    /**
     * Every line from the four log helpers carries this tag.
     */
    public static final String TAG = "Translator";

    /**
     * The swap action swaps each source/target pair by concatenation, so all six must stay
     * non-null and be swapped together.
     */
    public static String sourceLanguage = "en";
    public static String targetLanguage = "ro";
    public static String sourceLanguageName = "English";
    public static String targetLanguageName = "Romanian";
    public static String sourceSpeechLocale = "en";
    public static String targetSpeechLocale = "ro";

    /**
     * Starts empty; the voice screen shows and saves it when a translation reply arrives.
     */
    public static String translatedText = "";

    public static ArrayList<HistoryItem> historyItems = new ArrayList<>();
    public static String historySourceText = "";
    public static String historyTargetText = "";
    public static String selectedTagLang1 = "";
    public static String selectedTagLang2 = "";
    public static String selectedSpeakLang1 = "";
    public static String selectedSpeakLang2 = "";

    private SharedState() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
