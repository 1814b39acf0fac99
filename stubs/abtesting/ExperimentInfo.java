// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package abtesting;

import java.util.Date;

public class ExperimentInfo {
    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date start, long triggerTimeout, long timeToLive) {
    }
}
