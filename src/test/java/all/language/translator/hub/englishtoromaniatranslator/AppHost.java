package all.language.translator.hub.englishtoromaniatranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in Robolectric, its host here, as Android does: the manifest's launcher activity through
 * MyApplication, following each screen it opens, then prints the visible texts of the screen that stays open.
 * Run: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        Activity screen = launch().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    /**
     * Starts the launcher activity and each activity it starts in turn, destroying each one that finishes once the
     * next has started, as Android does; returns the controller of the one left open.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> current = null;
        // Ends only when a screen starts no activity; a chain that returns to an earlier screen
        // keeps looping.
        while (intent != null) {
            // The started intent must name its component; one without it throws here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // A screen that did not finish stays alive, as it would on the back stack; one that
            // did is torn down only after its successor is set up.
            if (current != null && current.get().isFinishing()) {
                current.pause().stop().destroy();
            }
            current = controller;
            // Null when the new screen started nothing.
            intent = shadowOf(current.get()).getNextStartedActivity();
        }
        return current;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
