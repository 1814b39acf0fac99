// Stand-in for the Play Store in-app review service (no Play Store here): the activity that shows the store's review flow.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
