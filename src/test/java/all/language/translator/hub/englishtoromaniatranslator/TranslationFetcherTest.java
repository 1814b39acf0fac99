/*
 * Runs TranslationFetcher against one local server that stands in for all three endpoints. The
 * constructor stores its result in SharedState.translatedText. A dead, odd or empty endpoint
 * passes the text on to the next: Google, then dictionary, then MyMemory, ending in an empty
 * string.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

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
        // Runs before every test, so hosts that an earlier test pointed at a dead or stopped
        // server point back at the local one; reset does not touch them.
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
        // The expected text is the sentence, a blank line, then each further dictionary term on
        // its own line.
        assertEquals("casă\n\nlocuință\n", SharedState.translatedText);
    }

    @Test
    public void aFailingEndpointFallsBackToTheNext() {
        System.setProperty(TranslationFetcher.GOOGLE_HOST, TestSupport.deadHost());
        // Dead hosts stay dead for the rest of this test, so each step skips one more endpoint.
        new TranslationFetcher("cat", "en", "ro");
        assertEquals("pisică", SharedState.translatedText);

        System.setProperty(TranslationFetcher.DICTIONARY_HOST, TestSupport.deadHost());
        new TranslationFetcher("dog", "en", "ro");
        assertEquals("câine", SharedState.translatedText);

        System.setProperty(TranslationFetcher.MYMEMORY_HOST, TestSupport.deadHost());
        new TranslationFetcher("dog", "en", "ro");
        // With all three dead, the result is the empty string, not the câine left from the step
        // before.
        assertEquals("", SharedState.translatedText);
    }

    @Test
    public void aReplyOfNoKnownShapeFallsBackInsteadOfKeepingTheLastResult() throws Exception {
        new TranslationFetcher("cat", "en", "ro");
        assertEquals("pisică", SharedState.translatedText);
        HttpServer odd = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        odd.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        odd.start();
        try {
            System.setProperty(TranslationFetcher.GOOGLE_HOST, "http://127.0.0.1:" + odd.getAddress().getPort());
            // Only Google points at the odd server; the dictionary still answers, so the test
            // expects câine rather than the pisică from before.
            new TranslationFetcher("dog", "en", "ro");
            assertEquals("câine", SharedState.translatedText);
        } finally {
            odd.stop(0);
        }
    }

    @Test
    public void anEmptyAnswerFallsThroughEveryEndpoint() {
        new TranslationFetcher("house", "en", "fr");
        assertEquals("", SharedState.translatedText);
    }
}
