/*
 * Robolectric tests of the history list and detail screens. Each test seeds rows straight through
 * TranslatorDatabase, builds TextHistoryListActivity or TextHistoryActivity, clicks their views
 * and checks rows, dialogs, banner visibility, clipboard, speech and ad timing. Helpers from
 * OnlineTranslationTest read back the history, clipboard, spoken text and shared text.
 * TestSupport.reset runs after every test; some tests also set static fields such as
 * AdCounter.count and MobileAds.fill.
 */
package all.language.translator.hub.englishtoromaniatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import ads.AdCounter;
import app.listeners.TranslatorDatabase;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() {
        // Registers English and Romanian with the speech shadow so the detail screen's engines can
        // speak those locales.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ro"));
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** Saves a translation as the translate screens do, dated at the given time. */
    private static void save(String source, String target, String createdAt) {
        TranslatorDatabase database = new TranslatorDatabase(RuntimeEnvironment.getApplication());
        database.open();
        database.insertTranslation(source, target, "en", "ro", "en", "ro");
        // The insert stamps its own time; this update overwrites created_at on every row whose
        // source text matches, which makes the list order predictable.
        database.database.execSQL("update translator set created_at = ? where strlang1 = ?", new Object[]{createdAt, source});
        database.close();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work posted by the button's handler before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextHistoryListActivity list() {
        return Robolectric.buildActivity(TextHistoryListActivity.class).setup().get();
    }

    private static String row(TextHistoryListActivity screen, int position) {
        // Builds a fresh row view from the adapter and joins its four texts with "|", for example
        // "bread|pâine|en --> ro|2026-12-02 10:00:00"; only the source text is trimmed.
        View view = screen.historyList.getAdapter().getView(position, null, screen.historyList);
        return ((TextView) view.findViewById(R.id.source_text)).getText().toString().trim() + "|"
                + ((TextView) view.findViewById(R.id.target_text)).getText() + "|"
                + ((TextView) view.findViewById(R.id.lang)).getText() + "|"
                + ((TextView) view.findViewById(R.id.created_at)).getText();
    }

    @Test
    public void listShowsSavedTranslationsNewestFirstAndReloadsOnReturn() {
        // With no rows the screen shows noDataView and hides the list.
        TextHistoryListActivity empty = list();
        assertEquals(View.VISIBLE, empty.noDataView.getVisibility());
        assertEquals(View.GONE, empty.historyList.getVisibility());

        save("water", "apă", "2026-12-01 10:00:00");
        save("bread", "pâine", "2026-12-02 10:00:00");
        ActivityController<TextHistoryListActivity> controller = Robolectric.buildActivity(TextHistoryListActivity.class).setup();
        TextHistoryListActivity screen = controller.get();
        assertEquals(View.GONE, screen.noDataView.getVisibility());
        // bread is dated a day after water, so it comes first.
        assertEquals("bread|pâine|en --> ro|2026-12-02 10:00:00", row(screen, 0));
        assertEquals("water|apă|en --> ro|2026-12-01 10:00:00", row(screen, 1));

        // A repeated pair replaces its row; the list shows it when the screen comes back.
        controller.pause().stop();
        // Saving water again replaces its row with the new date rather than adding one, so the
        // count stays 2, and water moves to the top once restart and resume reload the list.
        save("water", "apă", "2026-12-03 10:00:00");
        controller.restart().resume();
        assertEquals(2, screen.historyList.getAdapter().getCount());
        assertEquals("water|apă|en --> ro|2026-12-03 10:00:00", row(screen, 0));
    }

    @Test
    public void tappingARowOpensItsDetailWithThePairInTheTitle() {
        save("friend", "prieten", "2026-12-01 10:00:00");
        TextHistoryListActivity screen = list();

        // Clicks position 0 with a null view and id 0; the click starts the detail screen, read
        // back as the next started Intent.
        screen.historyList.performItemClick(null, 0, 0);

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextHistoryActivity.class.getName(), detail.getComponent().getClassName());
        TextHistoryActivity shown = Robolectric.buildActivity(TextHistoryActivity.class, detail).setup().get();
        assertEquals("friend", shown.sourceText.getText().toString());
        assertEquals("prieten", shown.targetText.getText().toString());
        // The title joins the two language tags with " ---> " and appends " Translation".
        assertEquals("en ---> ro Translation", shown.getActionBar().getTitle().toString());
    }

    @Test
    public void deletingOneRowAsksFirstAndNoKeepsIt() {
        // With fill on, the delete dialog's placeholder holds a NativeAdView, as asserted below.
        MobileAds.fill = true;
        save("dog", "câine", "2026-12-01 10:00:00");
        save("cat", "pisică", "2026-12-02 10:00:00");
        TextHistoryListActivity screen = list();

        // cat is newer, so position 0 is cat and position 1 is dog; this opens the dialog for dog.
        screen.historyList.getAdapter().getView(1, null, screen.historyList).findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.delete_dialog_title), shadowOf(dialog).getTitle().toString());
        // The dialog cannot be dismissed by back or an outside touch, and the banner stays hidden
        // while it is open; either button brings the banner back.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, screen.adContainer.getVisibility());
        assertTrue(((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof NativeAdView);
        // The negative button keeps both rows.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        assertEquals(2, screen.historyList.getAdapter().getCount());

        screen.historyList.getAdapter().getView(1, null, screen.historyList).findViewById(R.id.delete).performClick();
        // Confirming deletes dog, leaving only cat.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        assertEquals(1, screen.historyList.getAdapter().getCount());
        assertEquals("cat|pisică|en --> ro|2026-12-02 10:00:00", row(screen, 0));

        // Deleting the last row leaves the empty view.
        screen.historyList.getAdapter().getView(0, null, screen.historyList).findViewById(R.id.delete).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, screen.noDataView.getVisibility());
        assertEquals(View.GONE, screen.historyList.getVisibility());
    }

    @Test
    public void deleteAllAsksAndEmptiesTheHistory() {
        save("sun", "soare", "2026-12-01 10:00:00");
        save("day", "zi", "2026-12-02 10:00:00");
        TextHistoryListActivity screen = list();

        // Calls the menu handler directly with a RoboMenuItem instead of opening the menu.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_deleteall));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.delete_all_data), shadowOf(dialog).getTitle().toString());
        assertEquals(View.GONE, screen.adContainer.getVisibility());
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // Confirming closes the dialog, shows the banner again and leaves no rows, so the history
        // dump is empty.
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.noDataView.getVisibility());
        assertEquals("", OnlineTranslationTest.history(screen));
    }

    @Test
    public void detailCopiesSpeaksAndSharesBothTexts() {
        // Inserted without the date override, so the row keeps the time set at insert.
        TranslatorDatabase database = new TranslatorDatabase(RuntimeEnvironment.getApplication());
        database.open();
        database.insertTranslation("hello", "salut", "en", "ro", "en", "ro");
        database.close();
        TextHistoryListActivity list = list();
        list.historyList.performItemClick(null, 0, 0);
        // The detail is built without the click's Intent, yet it shows the clicked pair, and the
        // assertions below depend on that.
        TextHistoryActivity screen = Robolectric.buildActivity(TextHistoryActivity.class).setup().get();

        screen.headerCopyCard.performClick();
        assertEquals("hello", OnlineTranslationTest.clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.speakSourceCard.performClick();
        // spoken reports the last utterance as text@locale.
        assertEquals("hello@" + new Locale("en"), OnlineTranslationTest.spoken(screen.sourceTts));
        screen.speakTargetCard.performClick();
        assertEquals("salut@" + new Locale("ro"), OnlineTranslationTest.spoken(screen.targetTts));
        screen.copyCard.performClick();
        assertEquals("salut", OnlineTranslationTest.clipboard(screen).getPrimaryClip().getItemAt(0).getText().toString());
        screen.shareCard.performClick();
        assertEquals("salut", OnlineTranslationTest.sharedText(screen));

        // Copying an empty target shows the no_text_copy snackbar instead of copying.
        screen.targetText.setText("");
        screen.copyCard.performClick();
        assertEquals(screen.getString(R.string.no_text_copy), TestSupport.snackbarText(screen));
    }

    @Test
    public void leavingTheNextDetailShowsTheAdTheClosedOneLoaded() {
        MobileAds.fill = true;
        // At 7, the first back press loads an interstitial and raises the count to 8.
        AdCounter.count = 7;
        ActivityController<TextHistoryActivity> first = Robolectric.buildActivity(TextHistoryActivity.class).setup();
        first.get().onBackPressed();
        InterstitialAd loaded = first.get().interstitialAd;
        // The first detail is destroyed before the second is built, yet the second shows the ad
        // the first loaded and resets the count to 1.
        first.pause().stop().destroy();

        Robolectric.buildActivity(TextHistoryActivity.class).setup().get().onBackPressed();
        assertTrue(loaded.shown);
        assertEquals(1, AdCounter.count);
    }
}
