// Stand-in for the Play Store in-app review service (no Play Store here): it has no connector, so every request fails.
package review;

import android.content.Context;

import playcore.PlayLogger;
import playcore.ServiceConnector;

public class ReviewService {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector connector = null;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }
}
