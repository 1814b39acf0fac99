package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.listeners.TranslationFetcher;
import state.SharedState;

@RunWith(RobolectricTestRunner.class)
public class TranslationFetcherTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.useTranslationServer();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void eachEndpointsReplyShapeIsParsed() {
        TranslationFetcher fetcher = new TranslationFetcher("good+day", "en", "ro");
        assertEquals("bun zi", SharedState.translatedText);
        assertEquals("bun zi", fetcher.translateGoogle("good+day", "en", "ro"));
        assertEquals("bun zi", fetcher.translateDictionary("good+day", "en", "ro"));
        assertEquals("bun zi", fetcher.translateMyMemory("good+day", "en", "ro"));
    }

    @Test
    public void dictionaryTermsFollowTheSentenceUnlessAlreadyInIt() {
        new TranslationFetcher("house", "en", "ro");
        assertEquals("casă\n\nlocuință\n", SharedState.translatedText);
    }

    @Test
    public void aFailingEndpointFallsBackToTheNext() {
        System.setProperty(TranslationFetcher.GOOGLE_HOST, TestSupport.deadHost());
        new TranslationFetcher("cat", "en", "ro");
        assertEquals("pisică", SharedState.translatedText);

        System.setProperty(TranslationFetcher.DICTIONARY_HOST, TestSupport.deadHost());
        new TranslationFetcher("dog", "en", "ro");
        assertEquals("câine", SharedState.translatedText);

        System.setProperty(TranslationFetcher.MYMEMORY_HOST, TestSupport.deadHost());
        new TranslationFetcher("dog", "en", "ro");
        assertEquals("", SharedState.translatedText);
    }

    @Test
    public void anEmptyAnswerFallsThroughEveryEndpoint() {
        new TranslationFetcher("house", "en", "fr");
        assertEquals("", SharedState.translatedText);
    }
}
