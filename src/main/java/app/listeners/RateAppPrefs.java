/*
 * Reads a rating status string from the private preferences file "status_app", giving an empty
 * string when the NOT_RATE_APP key was never stored.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

public final class RateAppPrefs {
    public SharedPreferences sharedpreferences;

    public RateAppPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        this.sharedpreferences = sharedPreferences;
        sharedPreferences.edit();
    }

    public final String getRateAppStatus() {
        // Without this check, a missing key would return getString's null default instead of "".
        if (this.sharedpreferences.contains("NOT_RATE_APP")) {
            return this.sharedpreferences.getString("NOT_RATE_APP", null);
        }
        return "";
    }
}
