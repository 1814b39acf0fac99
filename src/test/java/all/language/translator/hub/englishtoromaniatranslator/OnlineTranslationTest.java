/*
 * Robolectric tests of the network translation screens for typed and spoken text, run against the
 * server that TestSupport.useTranslationServer prepares before each test. Static helpers, also
 * used by the offline tests, read saved translations from the database and read spoken text,
 * shared text and clipboard contents through shadows and system services. The tests cover
 * translating and saving, paste, speech in the pair's locales, copy, share and clear, the
 * empty-input, no-network and all-services-failing messages, and the voice screen's recognizer and
 * swap.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.listeners.TranslatorDatabase;

@RunWith(RobolectricTestRunner.class)
public class OnlineTranslationTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.useTranslationServer();
        // Only en is registered here. Tests that need ro add it themselves, which leaves the
        // unsupported-language path open in the speech test.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static TextTranslateActivity textScreen() {
        return Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
    }

    private static VoiceTranslateActivity voiceScreen() {
        return Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
    }

    /** The saved rows as "source|translation|source tag|target tag|source speech|target speech". */
    static String history(Context context) {
        TranslatorDatabase database = new TranslatorDatabase(context);
        // Opens a new database handle on the given context, separate from the screen's own, and
        // closes it once the rows are read.
        database.open();
        StringBuilder rows = new StringBuilder();
        // Rows come back in _id order. Column 0 is skipped and columns 1 to 6 are joined with |
        // and ended by a newline, so an empty table yields an empty string.
        try (Cursor c = database.database.rawQuery("select * from translator order by _id", null)) {
            while (c.moveToNext()) {
                rows.append(c.getString(1)).append('|').append(c.getString(2)).append('|').append(c.getString(3)).append('|')
                        .append(c.getString(4)).append('|').append(c.getString(5)).append('|').append(c.getString(6)).append('\n');
            }
        }
        database.close();
        return rows.toString();
    }

    /** Fires the speech engine's start and returns what it spoke, in which language. */
    static String spoken(TextToSpeech tts) {
        ShadowTextToSpeech shadow = shadowOf(tts);
        // The shadow engine does not call its init listener by itself, so it is fired here with
        // SUCCESS before the last spoken text and language are read.
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // When a language was set but nothing was spoken, the result is null@ followed by that
        // language, as in the unsupported case.
        return shadow.getLastSpokenText() + "@" + shadow.getCurrentLanguage();
    }

    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser, so the text sits in the wrapped EXTRA_INTENT rather than
        // on the chooser itself.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    static ClipboardManager clipboard(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void typedTextIsTranslatedAndSaved() throws Exception {
        TextTranslateActivity screen = textScreen();
        screen.inputText.setText("Good morning, my friend");

        screen.translateButton.performClick();

        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals("bun dimineața, meu prieten"));
        // The row stores the typed text and its result, with en and ro both as the language tags
        // and as the speech codes.
        assertEquals("Good morning, my friend|bun dimineața, meu prieten|en|ro|en|ro\n", history(screen));
    }

    @Test
    public void pasteTranslatesTheClipboardOrAsksForText() throws Exception {
        TextTranslateActivity screen = textScreen();
        screen.pastCard.performClick();
        // With nothing on the clipboard, paste asks the user to copy text first.
        assertEquals(screen.getString(R.string.please_copy_text), TestSupport.snackbarText(screen));

        clipboard(screen).setPrimaryClip(ClipData.newPlainText("key", "water"));
        screen.pastCard.performClick();

        assertEquals("water", screen.inputText.getText().toString());
        // With a clip present, its text is placed in the input and translated straight away.
        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals("apă"));
    }

    @Test
    public void speaksTheInputAndTheTranslationInThePairsSpeechCodes() {
        TextTranslateActivity screen = textScreen();
        screen.inputText.setText("hello");
        screen.outputText.setText("salut");

        screen.sourceSpeakCard.performClick();
        assertEquals("hello@" + new Locale("en"), spoken(screen.textToSpeech));
        screen.targetSpeakCard.performClick();
        // ro is not yet available, so nothing is spoken, giving null, while the engine's language
        // is ro.
        assertEquals("null@ro", spoken(screen.textToSpeech));
        // The not-supported snackbar accompanies that failed attempt.
        assertEquals(screen.getString(R.string.language_not_supported), TestSupport.snackbarText(screen));

        // Registering ro afterwards lets the same engine speak the translation.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ro"));
        screen.targetSpeakCard.performClick();
        assertEquals("salut@" + new Locale("ro"), spoken(screen.textToSpeech));
    }

    @Test
    public void copySharesAndClearWorkOnTheTranslation() {
        TextTranslateActivity screen = textScreen();
        screen.copyCard.performClick();
        // Copying before any translation exists shows no_text_copy.
        assertEquals(screen.getString(R.string.no_text_copy), TestSupport.snackbarText(screen));

        screen.inputText.setText("cat");
        screen.outputText.setText("pisică");
        screen.copyCard.performClick();
        assertEquals("pisică", clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.text_copied), TestSupport.snackbarText(screen));
        screen.shareCard.performClick();
        assertEquals("pisică", sharedText(screen));

        screen.clearCard.performClick();
        assertEquals("", screen.inputText.getText().toString());
        assertEquals("", screen.outputText.getText().toString());
    }

    @Test
    public void emptyInputAndNoNetworkShowTheirMessages() {
        TextTranslateActivity screen = textScreen();
        screen.inputText.setText("   ");
        screen.translateButton.performClick();
        assertEquals(screen.getString(R.string.enter_text), TestSupport.snackbarText(screen));

        // A null active network makes the screen report no connection, and the output stays empty.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.inputText.setText("dog");
        screen.translateButton.performClick();
        assertEquals(screen.getString(R.string.check_internet), TestSupport.snackbarText(screen));
        assertEquals("", screen.outputText.getText().toString());
    }

    @Test
    public void allServicesFailingShowsNotSupported() throws Exception {
        System.setProperty(app.listeners.TranslationFetcher.GOOGLE_HOST, TestSupport.deadHost());
        System.setProperty(app.listeners.TranslationFetcher.DICTIONARY_HOST, TestSupport.deadHost());
        // All three service hosts point at a dead host before the screen is built, so every lookup
        // the screen makes fails.
        System.setProperty(app.listeners.TranslationFetcher.MYMEMORY_HOST, TestSupport.deadHost());
        TextTranslateActivity screen = textScreen();
        screen.inputText.setText("dog");

        screen.translateButton.performClick();

        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals(screen.getString(R.string.language_not)));
        // When every service fails, the output shows language_not and no row is saved.
        assertEquals("", history(screen));
    }

    @Test
    public void spokenInputFillsTheInputAndIsTranslated() throws Exception {
        VoiceTranslateActivity screen = voiceScreen();

        screen.micCard.performClick();

        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("thank you", "thanks")));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Of the two recognition results, the first, thank you, is the one that fills the input.
        assertEquals("thank you", screen.inputText.getText().toString());

        screen.translateButton.performClick();
        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals("mulțumesc tu"));
        assertEquals("thank you|mulțumesc tu|en|ro|en|ro\n", history(screen));
    }

    @Test
    public void voiceScreenSpeaksCopiesSharesClearsAndSwaps() throws Exception {
        VoiceTranslateActivity screen = voiceScreen();
        screen.inputText.setText("bread");
        screen.outputText.setText("pâine");

        // ro has to be available before the target side can be spoken.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ro"));
        screen.targetSpeakCard.performClick();
        assertEquals("pâine@" + new Locale("ro"), spoken(screen.textToSpeech));
        screen.copyCard.performClick();
        assertEquals("pâine", clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.shareCard.performClick();
        assertEquals("pâine", sharedText(screen));

        screen.inputText.setText("pâine");
        screen.swapButton.performClick();
        assertEquals("Romanian", screen.sourceLanguageView.getText().toString());
        // This screen labels the languages by name, while the offline screens show codes.
        assertEquals("English", screen.targetLanguageView.getText().toString());
        // The swap translates pâine the other way, back to bread.
        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals("bread"));

        screen.clearCard.performClick();
        assertEquals("", screen.inputText.getText().toString());
        assertEquals("", screen.outputText.getText().toString());
    }
}
