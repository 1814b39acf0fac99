// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package impressions;

import java.util.List;

public class ImpressionList {
    public static proto.Message.Builder newBuilder() {
        return null;
    }

    public static void addImpression(ImpressionList list, Impression impression) {
    }

    public List<Impression> getImpressions() {
        return null;
    }
}
