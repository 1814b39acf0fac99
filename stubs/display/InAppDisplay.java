// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package display;

import android.app.Activity;

public class InAppDisplay {
    public model.InAppMessage currentMessage;
    public messaging.DisplayCallbacks callbacks;
    public State state;

    public void showActiveMessage(Activity activity) {
    }

    public static class State {
        public boolean suppressed;
    }
}
