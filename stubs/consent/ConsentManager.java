// Stand-in for the ads consent manager (no consent service here): init() marks consent handling as on.
package consent;

public class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();

    public boolean enabled;

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        enabled = true;
    }
}
