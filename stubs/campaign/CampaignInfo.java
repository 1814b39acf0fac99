// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package campaign;

import java.util.List;

public class CampaignInfo {
    public boolean triggersOnForeground() {
        return false;
    }

    public List<triggers.TriggerEntry> getTriggers() {
        return null;
    }
}
