// Stand-in for the lifecycle library's GeneratedAdapter; a(..) is callMethods(event, onAny, logger).
package androidx.lifecycle;

import base.ValueHolder;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, ValueHolder logger);
}
