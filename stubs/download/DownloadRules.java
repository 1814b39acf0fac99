// Stand-in for on-device translation (ML Kit's role): the conditions of a model download.
package download;

public class DownloadRules {
    public final boolean requireWifi;

    public DownloadRules(boolean requireWifi) {
        this.requireWifi = requireWifi;
    }
}
