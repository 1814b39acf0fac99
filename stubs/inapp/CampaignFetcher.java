// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class CampaignFetcher {
    public DataCollection dataCollection;
    public FetchLimiter limiter;
    public ClientState clientState;

    public static Object emptyResponse() {
        return null;
    }

    public static class DataCollection {
        public boolean isEnabled() {
            return false;
        }
    }
}
