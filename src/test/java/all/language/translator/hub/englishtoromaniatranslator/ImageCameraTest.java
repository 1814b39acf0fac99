/*
 * Robolectric tests of the image and camera translate screens. picture draws text into a PNG with
 * headless AWT. answer plays the gallery or camera app by registering that PNG under a Uri and
 * returning the pending result, and pick runs the whole gallery flow. Tests then check the
 * recognized text, wait with TestSupport.waitFor for the translation, and compare the saved
 * history. setUp calls TestSupport.useTranslationServer and tearDown calls TestSupport.reset
 * around every test.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageCameraTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.useTranslationServer();
        // Headless mode lets AWT draw into a BufferedImage without a display.
        System.setProperty("java.awt.headless", "true");
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** A PNG with each given line drawn in large black sans text on white. */
    static byte[] picture(String... lines) throws Exception {
        // Height is 120 plus 110 per line, with baselines at 120, 230, 340 and so on; three lines
        // give a 900×450 image. An empty line draws nothing but leaves a gap, and with no lines
        // the image is a blank 900×120.
        BufferedImage image = new BufferedImage(900, 120 + 110 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 64));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 120 + 110 * i);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Plays the gallery or the camera app: the image behind the Uri, then the result for the request. */
    static void answer(Activity screen, Uri uri, byte[] image, Intent data) {
        // Takes the pending for-result request, so it must be called once for each started
        // request.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The screen's content resolver now returns these bytes for this Uri.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Idling runs the work the result posted, such as closing the progress dialog, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ImageTranslateActivity pick(byte[] image) {
        ImageTranslateActivity screen = Robolectric.buildActivity(ImageTranslateActivity.class).setup().get();
        // A known value, so a failed read can be seen to leave the input untouched.
        screen.inputText.setText("before");
        screen.pickCard.performClick();
        // Peeks without consuming, so answer can still take the same request.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        Uri uri = Uri.parse("content://gallery.test/images/1");
        answer(screen, uri, image, new Intent().setData(uri));
        // Whether reading succeeds or fails, the progress dialog is closed afterwards.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        return screen;
    }

    @Test
    public void pickedImageTextFillsTheInputAndIsTranslated() throws Exception {
        ImageTranslateActivity screen = pick(picture("good morning", "", "my friend"));

        // The empty middle line of the picture comes back as the blank line between the two texts.
        assertEquals("good morning\n\nmy friend", screen.inputText.getText().toString());
        screen.translateButton.performClick();
        // The translation arrives asynchronously, so the test polls for the output instead of
        // asserting at once.
        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals("bun dimineața\n\nmeu prieten"));
        // Each history line is source|target|tags|speech codes, ending in a newline.
        assertEquals("good morning\n\nmy friend|bun dimineața\n\nmeu prieten|en|ro|en|ro\n", OnlineTranslationTest.history(screen));
    }

    @Test
    public void anImageWithoutTextEmptiesTheInputAndAFailureOnlyClosesTheDialog() throws Exception {
        assertEquals("", pick(picture()).inputText.getText().toString());
        // Bytes that are not an image leave "before" in place; only the dialog closes.
        assertEquals("before", pick("not an image".getBytes()).inputText.getText().toString());
    }

    @Test
    public void imageScreenSpeaksCopiesSharesClearsAndSwaps() throws Exception {
        ImageTranslateActivity screen = Robolectric.buildActivity(ImageTranslateActivity.class).setup().get();
        screen.inputText.setText("apple");
        screen.outputText.setText("măr");
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ro"));

        screen.targetSpeakCard.performClick();
        assertEquals("măr@" + new Locale("ro"), OnlineTranslationTest.spoken(screen.textToSpeech));
        screen.copyCard.performClick();
        assertEquals("măr", OnlineTranslationTest.clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.shareCard.performClick();
        assertEquals("măr", OnlineTranslationTest.sharedText(screen));

        screen.inputText.setText("măr");
        // Swapping with Romanian in the input flips the labels and translates back, giving
        // "apple".
        screen.refreshIcon.performClick();
        assertEquals("ro", screen.leftText.getText().toString());
        assertEquals("en", screen.rightText.getText().toString());
        TestSupport.waitFor(() -> screen.outputText.getText().toString().equals("apple"));

        // clearInputCard empties only the input; clearCard empties both fields.
        screen.clearInputCard.performClick();
        assertEquals("", screen.inputText.getText().toString());
        assertEquals("apple", screen.outputText.getText().toString());
        screen.inputText.setText("x");
        screen.clearCard.performClick();
        assertEquals("", screen.inputText.getText().toString());
        assertEquals("", screen.outputText.getText().toString());

        // With empty input the button shows enter_text instead of translating.
        screen.translateButton.performClick();
        assertEquals(screen.getString(R.string.enter_text), TestSupport.snackbarText(screen));
    }

    @Test
    public void photoTakenIntoTheAppsUriIsReadAndTranslated() throws Exception {
        CameraTranslateActivity screen = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();

        screen.photoCard.performClick();

        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The capture request carries an output Uri from the app, where the camera writes the
        // photo.
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // No result data is passed, since the photo is read from the output Uri.
        answer(screen, output, picture("the red apple"), null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("the red apple", screen.sourceText.getText().toString());

        screen.translateButton.performClick();
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("roșu măr"));
        assertEquals("the red apple|roșu măr|en|ro|en|ro\n", OnlineTranslationTest.history(screen));
    }

    @Test
    public void cameraScreenSpeaksCopiesSharesClearsAndSwaps() throws Exception {
        CameraTranslateActivity screen = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
        screen.sourceText.setText("sun");
        screen.targetText.setText("soare");
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ro"));

        screen.targetSpeakCard.performClick();
        assertEquals("soare@" + new Locale("ro"), OnlineTranslationTest.spoken(screen.tts));
        screen.copyCard.performClick();
        assertEquals("soare", OnlineTranslationTest.clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.shareCard.performClick();
        assertEquals("soare", OnlineTranslationTest.sharedText(screen));

        screen.sourceText.setText("soare");
        screen.swapLayout.performClick();
        assertEquals("ro", screen.sourceLanguageView.getText().toString());
        assertEquals("en", screen.targetLanguageView.getText().toString());
        TestSupport.waitFor(() -> screen.targetText.getText().toString().equals("sun"));

        // With no active network, translate shows check_internet instead of sending a request.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.translateButton.performClick();
        assertEquals(screen.getString(R.string.check_internet), TestSupport.snackbarText(screen));

        // clearInputCard clears the source, and clearCard then empties the target.
        screen.clearInputCard.performClick();
        assertEquals("", screen.sourceText.getText().toString());
        screen.clearCard.performClick();
        assertEquals("", screen.targetText.getText().toString());
    }
}
