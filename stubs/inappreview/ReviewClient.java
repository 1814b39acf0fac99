// Stand-in for the Play Store in-app review service (no Play Store here): the review manager over its service.
package inappreview;

import android.os.Handler;
import android.os.Looper;

public class ReviewClient {
    public final Object service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(Object service) {
        this.service = service;
    }
}
