package ads;

/** The interstitial cycle that every screen steps: 1 to 8, preloading on 7 and showing on 8. */
public final class AdCounter {
    /**
     * Starts at 1; the screens step it up and reset it to 1 after 8.
     */
    public static int count = 1;

    private AdCounter() {
    }
}
