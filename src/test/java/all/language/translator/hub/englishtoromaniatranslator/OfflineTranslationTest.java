/*
 * Robolectric tests of the on-device translation screens for text and voice, which take their
 * language pair from SharedState. Both speech locales are registered before each test so the speak
 * actions have voices. Translations finish asynchronously, so each result is awaited with
 * TestSupport.waitFor, and saved rows are read back with the history helper from
 * OnlineTranslationTest. The tests cover the missing-model path from the main screen, translating
 * and saving, the not-supported and empty-input messages, and the speak, paste, copy, share, swap
 * and clear actions.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import state.SharedState;

@RunWith(RobolectricTestRunner.class)
public class OfflineTranslationTest {
    @Before
    public void setUp() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        // The shadow speech engine reports the locales added here as available, so both sides of
        // the en and ro pair can be spoken.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ro"));
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static OfflineTextTranslateActivity textScreen() {
        return Robolectric.buildActivity(OfflineTextTranslateActivity.class).setup().get();
    }

    private static OfflineVoiceTranslateActivity voiceScreen() {
        return Robolectric.buildActivity(OfflineVoiceTranslateActivity.class).setup().get();
    }

    @Test
    public void aPairWithoutAModelShowsTheDownloadErrorAndStays() {
        // With fr as the target, the test expects the model download to fail. It is set before the
        // main screen reads the shared state.
        SharedState.targetLanguage = "fr";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.text_translate_offline).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(main.getString(R.string.model_download_error), ShadowToast.getTextOfLatestToast());
        // After the posted work runs, the download-error toast is shown and no screen has been
        // started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void typedTextIsTranslatedOnDeviceAndSaved() throws Exception {
        OfflineTextTranslateActivity screen = textScreen();
        screen.sourceText.setText("I love my country");

        screen.translateButton.performClick();

        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("Eu dragoste meu țară"));
        // The saved row holds the typed text and its translation, with en and ro both as the
        // language tags and as the speech codes.
        assertEquals("I love my country|Eu dragoste meu țară|en|ro|en|ro\n", OnlineTranslationTest.history(screen));
    }

    @Test
    public void anEmptyResultOrAFailureShowsNotSupported() throws Exception {
        OfflineTextTranslateActivity screen = textScreen();
        // A word whose translation comes back empty is reported as not supported.
        screen.sourceText.setText("the");
        screen.translateButton.performClick();
        String notSupported = screen.getString(R.string.language_not);
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals(notSupported));

        // Clearing the target first makes the next wait observe a new result rather than the
        // previous message.
        screen.targetText.setText("");
        SharedState.targetLanguage = "fr";
        screen.sourceText.setText("dog");
        screen.translateButton.performClick();
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals(notSupported));
        // Setting the target to fr makes the translation fail. Neither the empty result nor the
        // failure saves a row.
        assertEquals("", OnlineTranslationTest.history(screen));

        screen.sourceText.setText(" ");
        screen.translateButton.performClick();
        // Whitespace-only input is refused with the enter_text snackbar.
        assertEquals(screen.getString(R.string.enter_text), TestSupport.snackbarText(screen));
    }

    @Test
    public void textScreenSpeaksPastesCopiesSharesClearsAndSwaps() throws Exception {
        OfflineTextTranslateActivity screen = textScreen();
        screen.sourceText.setText("good night");
        screen.targetText.setText("bun noapte");

        screen.sourceSpeakCard.performClick();
        // Each side has its own speech engine, and each speaks in its own side's locale.
        assertEquals("good night@" + new Locale("en"), OnlineTranslationTest.spoken(screen.sourceTts));
        screen.targetSpeakCard.performClick();
        assertEquals("bun noapte@" + new Locale("ro"), OnlineTranslationTest.spoken(screen.targetTts));
        screen.copyCard.performClick();
        assertEquals("bun noapte", OnlineTranslationTest.clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.shareCard.performClick();
        assertEquals("bun noapte", OnlineTranslationTest.sharedText(screen));

        OnlineTranslationTest.clipboard(screen).setPrimaryClip(ClipData.newPlainText("key", "small dog"));
        screen.pastCard.performClick();
        assertEquals("small dog", screen.sourceText.getText().toString());
        // Pasting fills the source and starts a translation of it.
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("mic câine"));

        screen.sourceText.setText("mic câine");
        // Swap translates the current source in the new direction, so Romanian text is placed in
        // the source first.
        screen.swapLayout.performClick();
        assertEquals("ro", screen.sourceLanguageView.getText().toString());
        assertEquals("en", screen.targetLanguageView.getText().toString());
        // After the swap the labels show ro then en, and the result comes back in English.
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("small dog"));

        screen.clearCard.performClick();
        assertEquals("", screen.sourceText.getText().toString());
        assertEquals("", screen.targetText.getText().toString());
    }

    @Test
    public void spokenInputFillsTheSourceAndACancelledOneLeavesIt() throws Exception {
        OfflineVoiceTranslateActivity screen = voiceScreen();
        screen.sourceText.setText("old");

        screen.sourceSpeakCard.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // The recognizer is asked for the source language code, en.
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // The field held old before the request, and after the cancelled result it is empty.
        assertEquals("", screen.sourceText.getText().toString());

        screen.sourceSpeakCard.performClick();
        request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("good evening"))));
        // On success, the recognized phrase fills the source.
        assertEquals("good evening", screen.sourceText.getText().toString());

        screen.translateButton.performClick();
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("bun seara"));
        assertEquals("good evening|bun seara|en|ro|en|ro\n", OnlineTranslationTest.history(screen));
    }

    @Test
    public void voiceScreenSpeaksCopiesSharesClearsAndSwaps() throws Exception {
        OfflineVoiceTranslateActivity screen = voiceScreen();
        screen.sourceText.setText("yes");
        screen.targetText.setText("da");

        screen.targetSpeakCard.performClick();
        // The target is spoken through the screen's tts engine, in the ro locale.
        assertEquals("da@" + new Locale("ro"), OnlineTranslationTest.spoken(screen.tts));
        screen.copyCard.performClick();
        assertEquals("da", OnlineTranslationTest.clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.shareCard.performClick();
        assertEquals("da", OnlineTranslationTest.sharedText(screen));

        screen.sourceText.setText("da");
        screen.swapLayout.performClick();
        assertEquals("ro", screen.sourceLanguageView.getText().toString());
        // As on the text screen, swap translates the current source, da, in the new direction.
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("yes"));

        screen.clearCard.performClick();
        assertEquals("", screen.sourceText.getText().toString());
        assertEquals("", screen.targetText.getText().toString());
    }
}
