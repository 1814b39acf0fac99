/*
 * Robolectric tests of the main activity and the screens it leads to. They cover card and menu
 * navigation with the shared interstitial counter, the exit dialog on back, the rating and in-app
 * review prompts, the update snackbar, the app-open ad driven by the app's foreground events, and
 * the privacy policy page. Each test builds its own activity with start() or a controller and
 * reads the outcome from Robolectric shadows, preferences files and static fields such as
 * AdCounter.count and MobileAds.fill. Static fields and preferences persist from one launch to the
 * next within a test, and TestSupport.reset runs after every test.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import ads.AdCounter;
import appupdate.UpdateManager;
import base.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void tearDown() {
        // Static fields such as AdCounter.count and MobileAds.fill outlive a single test, so the
        // shared reset runs after each one.
        TestSupport.reset();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume, so views, listeners and
        // anything prepared on resume exist before the test clicks anything.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Class<?> opened(MainActivity main) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so successive calls report
        // successive launches, and null means nothing new was started.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The component's class name is resolved back to a Class so callers can compare it with
        // assertSame.
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void eachCardAndHistoryOpensItsScreenAndStepsTheAdCycle() throws Exception {
        MainActivity main = start();
        // cards and screens are parallel arrays: the click on cards[i] is expected to open
        // screens[i].
        int[] cards = {R.id.text_translate, R.id.voice_translate, R.id.image_translate, R.id.camera_translate, R.id.privacy_policy};
        Class<?>[] screens = {TextTranslateActivity.class, VoiceTranslateActivity.class, ImageTranslateActivity.class,
                CameraTranslateActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertSame(screens[i], opened(main));
            // Each click is one step of the ad cycle, and the asserted counts rise by one per
            // step: the five cards give 2 through 6 and the history item below gives 7.
            assertEquals(i + 2, AdCounter.count);
        }
        // History is reached through the options menu rather than a card, but it still steps the
        // same counter.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_history));
        assertSame(TextHistoryListActivity.class, opened(main));
        assertEquals(7, AdCounter.count);

        // The offline cards open their screens once the model for the pair is downloaded.
        main.findViewById(R.id.text_translate_offline).performClick();
        // The toast is checked right after the click, before the main looper is idled, while the
        // screen is expected to start only after idling.
        assertEquals(main.getString(R.string.model_download_toast), ShadowToast.getTextOfLatestToast());
        // Idling runs the work the click posted, after which the offline screen should have been
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(OfflineTextTranslateActivity.class, opened(main));
        main.findViewById(R.id.voice_translate_offline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(OfflineVoiceTranslateActivity.class, opened(main));
        // From 7 the first offline click takes the count to 8, and the second starts the cycle
        // over at 1.
        assertEquals(1, AdCounter.count);
    }

    @Test
    public void backShowsTheExitDialogThatNoCloses() {
        // Set before start so the exit dialog's ad slot can receive a NativeAdView.
        MobileAds.fill = true;
        MainActivity main = start();

        main.onBackPressed();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A dialog that is not cancelable is not dismissed by back or an outside touch, only by
        // its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(main.getString(R.string.exit_title), shadowOf(dialog).getTitle().toString());
        // While the exit dialog shows, the top ad container is hidden. Closing the dialog with its
        // negative button makes the container visible again.
        assertEquals(View.GONE, main.adTopContainer.getVisibility());
        FrameLayout slot = dialog.findViewById(R.id.fl_adplaceholder);
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs any work the button click posted before the dialog and container are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, main.adTopContainer.getVisibility());
    }

    @Test
    public void rateUsShowsOneRatingDialogUnlessNeverAskIsSet() {
        MainActivity main = start();

        main.rateUsCard.performClick();
        // A second click while the rating dialog is up adds no second fragment, yet each click
        // counts, so launch_times_key reads 2.
        main.rateUsCard.performClick();

        assertNotNull(main.getFragmentManager().findFragmentByTag("fragment_rate"));
        assertEquals(1, main.getFragmentManager().getFragments().size());
        SharedPreferences prefs = main.getSharedPreferences("preferences", 0);
        assertEquals(2, prefs.getInt("launch_times_key", 0));
        // time_key is expected to hold a moment later than now.
        assertTrue(prefs.getLong("time_key", 0) > System.currentTimeMillis());

        MainActivity later = start();
        // apply() updates the in-memory preferences at once, so the next click already sees
        // never_ask_key.
        later.getSharedPreferences("preferences", 0).edit().putBoolean("never_ask_key", true).apply();
        later.rateUsCard.performClick();
        // With never_ask_key set, the click on this new activity shows no rating dialog.
        assertNull(later.getFragmentManager().findFragmentByTag("fragment_rate"));
    }

    private static SharedPreferences rater() {
        // Review bookkeeping lives in its own apprater file, read through the application so it
        // carries over between the launches of one test.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    private static boolean reviewRequestedOnLaunch() {
        // Clears the remembered latest dialog so an exit dialog left from an earlier launch is not
        // counted for this one.
        ShadowDialog.reset();
        MainActivity main = start();
        // Idling runs the work posted during launch, where the review request and its handling
        // take place.
        shadowOf(Looper.getMainLooper()).idle();
        // With no Play Store the review request fails, and its listener's failure branch shows the exit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only when the latest dialog is showing and has the exit_title title, the sign that
        // a review was requested on this launch.
        return dialog != null && dialog.isShowing()
                && main.getString(R.string.exit_title).equals(shadowOf((AlertDialog) dialog).getTitle().toString());
    }

    @Test
    public void reviewIsRequestedEveryThirdLaunchOrTwoDaysAfterTheFirst() {
        assertFalse(reviewRequestedOnLaunch());
        assertEquals(1, rater().getLong("launch_count", 0));
        assertFalse(reviewRequestedOnLaunch());
        // Launches one and two request nothing. The third does, and launch_count then reads 3.
        assertTrue(reviewRequestedOnLaunch());
        assertEquals(3, rater().getLong("launch_count", 0));

        // 172800000 ms is 48 hours. Backdating the first launch by that much plus one second meets
        // the two-day rule on the fourth launch, which is not a multiple of three.
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 172800000L - 1000).apply();
        assertTrue(reviewRequestedOnLaunch());

        // NOT_RATE_APP set to TRUE in status_app blocks the request, even though the date rule
        // still holds.
        RuntimeEnvironment.getApplication().getSharedPreferences("status_app", 0).edit().putString("NOT_RATE_APP", "TRUE").apply();
        assertFalse(reviewRequestedOnLaunch());

        rater().edit().putBoolean("dontshowagain", true).apply();
        assertFalse(reviewRequestedOnLaunch());
        // dontshowagain blocks it as well. The counter ends at 5 after six launches, so not every
        // blocked launch is counted.
        assertEquals(5, rater().getLong("launch_count", 0));
    }

    @Test
    public void downloadedUpdateShowsInstallSnackbarThatCompletesIt() {
        MainActivity main = start();
        // The second part sets the status through this same manager before a new activity starts,
        // and expects that activity to show the prompt.
        UpdateManager manager = main.inAppUpdateManager;

        // Status 11 is the value this test uses to bring up the downloaded-update snackbar.
        manager.setInstallStatus(11);

        assertEquals("An update has just been downloaded.\nRestart to update", TestSupport.snackbarText(main));
        SnackbarContentLayout bar = TestSupport.find(main.findViewById(android.R.id.content), SnackbarContentLayout.class);
        Button install = bar.getActionView();
        assertEquals("INSTALL", install.getText().toString());
        install.performClick();
        assertNull(TestSupport.snackbarText(main));
        // The INSTALL action dismisses the snackbar and moves the manager's reported install
        // status to UpdateManager.INSTALLED.
        assertEquals(UpdateManager.INSTALLED, manager.getUpdateInfo().getResult().installStatus());

        // On resume, an update already downloaded shows the same prompt.
        manager.setInstallStatus(11);
        MainActivity resumed = start();
        // Idling runs the check made as the new activity comes up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INSTALL", TestSupport.find(resumed.findViewById(android.R.id.content), SnackbarContentLayout.class)
                .getActionView().getText().toString());
        manager.show();
    }

    @Test
    public void appOpenAdLoadsOnForegroundShowsOnTheNextAndReloadsWhenDismissed() {
        MobileAds.fill = true;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // By the end of setup() the app's ad manager already holds a loaded app-open ad that is
        // not yet showing.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenAd loaded = app.adManager.appOpenAd;
        assertNotNull(loaded);
        assertFalse(app.adManager.isShowingAd);

        controller.pause().stop();
        // Stopping and then starting again plays the app going to the background and coming back.
        // The return shows the ad loaded earlier.
        controller.start();

        assertTrue(app.adManager.isShowingAd);
        // The app records the restarted activity as its current one.
        assertSame(controller.get(), app.currentActivity);
        loaded.callback.onAdDismissedFullScreenContent();
        assertFalse(app.adManager.isShowingAd);
        assertNotNull(app.adManager.appOpenAd);
        // Calling the dismissal callback by hand clears isShowingAd and loads a new ad, a
        // different instance from the one that was shown.
        assertTrue(app.adManager.appOpenAd != loaded);
    }

    @Test
    public void foregroundAdapterCallsOncePerLoggerAndOnlyOnStart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The adapter is built around the app directly, so callMethods can be driven without a
        // real lifecycle owner.
        MyApplication_LifecycleAdapter adapter = new MyApplication_LifecycleAdapter(app);
        app.currentActivity = start();
        app.adManager.appOpenAd = new AppOpenAd();
        // Gives the manager an ad and a load time of now, so a dispatched start has an ad to show.
        app.adManager.loadTime = System.currentTimeMillis();
        // The adapter records its calls in this logger. Reusing one instance is what makes it skip
        // a repeat.
        ValueHolder logger = new ValueHolder(new HashMap<String, Integer>(), 0);

        adapter.callMethods(Lifecycle.Event.ON_STOP, false, logger);
        adapter.callMethods(Lifecycle.Event.ON_START, true, logger);
        // ON_STOP is ignored, and so is an ON_START whose boolean argument is true.
        assertFalse(app.adManager.isShowingAd);
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        // The first ON_START with this logger and the boolean false shows the ad.
        assertTrue(app.adManager.isShowingAd);

        app.adManager.isShowingAd = false;
        adapter.callMethods(Lifecycle.Event.ON_START, false, logger);
        // With the flag cleared, the same logger blocks a second ON_START.
        assertFalse(app.adManager.isShowingAd);
        adapter.callMethods(Lifecycle.Event.ON_START, false, null);
        // A null logger lets the call through again.
        assertTrue(app.adManager.isShowingAd);
    }

    @Test
    public void privacyPolicyLoadsThePageAndReportsErrors() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = policy.webView;
        assertEquals("https://www.sample-site.example/privcypolicy.html", shadowOf(web).getLastLoadedUrl());
        // onCreate is expected to have loaded the policy page into the web view with JavaScript
        // enabled.
        assertTrue(web.getSettings().getJavaScriptEnabled());

        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://www.sample-site.example/");
        // The error's description string is what the screen shows as a toast.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        policy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent up = shadowOf(policy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        // getFlags is compared for equality, so FLAG_ACTIVITY_CLEAR_TOP must be the only flag on
        // the up intent to MainActivity.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags());
    }
}
