// Stand-in for the lifecycle library's GeneratedAdapter: callMethods(event, onAny, logger) sends an event on to the observer's annotated methods.
package androidx.lifecycle;

import base.ValueHolder;

public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, ValueHolder logger);
}
