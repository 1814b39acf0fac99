// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package impressions;

public class Impression {
    public String getCampaignId() {
        return null;
    }
}
