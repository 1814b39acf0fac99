// Stand-in for the activity-result library's StartActivityForResult contract: the input intent is started as is
// and the result comes back as an ActivityResult.
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class StartForResultContract {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
