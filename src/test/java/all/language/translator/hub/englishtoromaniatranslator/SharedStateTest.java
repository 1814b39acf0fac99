/*
 * Tests of the state that screens share. A swap on one screen changes the pair that screens built
 * later use, and one AdCounter.count paces interstitials on every screen. The ad test sets
 * MobileAds.fill and the counter directly, then walks the count across two screens to show which
 * screen shows an ad and which only loads one.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdCounter;
import state.SharedState;

@RunWith(RobolectricTestRunner.class)
public class SharedStateTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void swapTurnsLabelsAndThePairTheNextTranslationUses() throws Exception {
        TestSupport.useTranslationServer();
        TextTranslateActivity text = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        text.inputText.setText("casă");

        text.swapIcon.performClick();

        assertEquals("Romanian", text.sourceLanguageText.getText().toString());
        // Swapping on the online screen reverses the shared pair and translates casă into English.
        assertEquals("English", text.targetLanguageText.getText().toString());
        TestSupport.waitFor(() -> text.outputText.getText().toString().equals("house"));
        // The offline screen opened after the swap shows the turned pair and translates in its direction.
        OfflineTextTranslateActivity offline = Robolectric.buildActivity(OfflineTextTranslateActivity.class).setup().get();
        assertEquals("ro", offline.sourceLanguageView.getText().toString());
        // The offline screen built afterwards shows ro first, and SharedState.targetSpeechLocale
        // is en.
        assertEquals("en", SharedState.targetSpeechLocale);
        offline.sourceText.setText("apă");
        offline.translateButton.performClick();
        TestSupport.waitFor(() -> offline.targetText.getText().toString().equals("water"));
    }

    @Test
    public void interstitialCycleIsOneCountAcrossScreens() {
        MobileAds.fill = true;
        AdCounter.count = 6;
        OfflineTextTranslateActivity offline = Robolectric.buildActivity(OfflineTextTranslateActivity.class).setup().get();
        TextHistoryActivity history = Robolectric.buildActivity(TextHistoryActivity.class).setup().get();

        offline.clearCard.performClick();
        assertEquals(7, AdCounter.count);
        // From 6, the offline click makes the count 7 and loads nothing.
        assertNull(offline.interstitialAd);

        // The seventh step preloads on the screen that takes it.
        history.copyCard.performClick();
        assertEquals(8, AdCounter.count);
        InterstitialAd preloaded = history.interstitialAd;
        assertNotNull(preloaded);

        // The eighth step on another screen has no ad of its own: it resets the cycle and only loads.
        offline.clearCard.performClick();
        assertEquals(1, AdCounter.count);
        assertFalse(preloaded.shown);
        // From 8 the step resets the count to 1. History's preloaded ad stays unshown, and the
        // offline screen starts loading its own.
        assertNotNull(offline.interstitialAd);

        AdCounter.count = 8;
        history.copyCard.performClick();
        assertEquals(1, AdCounter.count);
        // Back at 8, on the screen that preloaded, the reset shows that ad.
        assertTrue(preloaded.shown);
    }
}
