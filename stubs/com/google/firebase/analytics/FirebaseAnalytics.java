// Stand-in for Firebase Analytics (no analytics service here): a(..) logs the event locally.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        // A new object per call here; Firebase returns one shared instance.
        return new FirebaseAnalytics();
    }

    public void a(Bundle params) {
        Log.d("FirebaseAnalytics", "event " + params);
    }
}
