/*
 * Launches the app under Robolectric through AppHost and checks the first screen, its ad manager
 * and eight labelled cards. It also checks that stopping and restarting that screen makes the ad
 * manager show its ad. tearDown puts back the static state each test changes.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        // Without this, the MobileAds.fill = true set by the second test would carry into later
        // tests in the same process.
        TestSupport.reset();
    }

    @Test
    public void launcherReachesMainScreenWithEightCards() throws Exception {
        Activity screen = AppHost.launch().get();

        assertTrue(screen instanceof MainActivity);
        assertNotNull(((MyApplication) screen.getApplication()).adManager);
        // cards and labels are parallel arrays: the card at index i must show labels[i] as the
        // text of its first child.
        int[] cards = {R.id.text_translate, R.id.voice_translate, R.id.image_translate, R.id.camera_translate,
                R.id.text_translate_offline, R.id.voice_translate_offline, R.id.rate_us, R.id.privacy_policy};
        String[] labels = {"Text Translation", "Voice Translation", "Image Translation", "Camera Translation",
                "Offline Text Translation", "Offline Voice Translation", "Rate Us", "Privacy Policy"};
        for (int i = 0; i < cards.length; i++) {
            CardView card = screen.findViewById(cards[i]);
            assertTrue(card.isShown());
            assertEquals(labels[i], ((TextView) card.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void stoppingTheMainScreenAfterLaunchSendsTheAppToTheBackground() throws Exception {
        // Set before launch, so that the ad manager already holds an app-open ad once the screen
        // is up.
        MobileAds.fill = true;
        ActivityController<? extends Activity> main = AppHost.launch();
        MyApplication app = (MyApplication) main.get().getApplication();
        assertNotNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);

        // Pausing and stopping, then starting the same controller, sends the app to the background
        // and back; only after the return does the manager show its ad.
        main.pause().stop();
        main.start();

        assertTrue(app.adManager.isShowingAd);
    }
}
