// Stand-in for the lifecycle library's registry: addObserver(observer) adds an observer, and each event reaches it through
// its generated adapter (<observer class>_LifecycleAdapter, found by name), with a fresh call logger for each observer.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.ValueHolder;

public class LifecycleRegistry {
    private final List<GeneratedAdapter> adapters = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((GeneratedAdapter) adapterClass.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            // An observer without a generated adapter has no annotated methods to call.
        }
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            // The library repeats each call with onAny true; this stub never does.
            adapter.callMethods(event, false, new ValueHolder(new HashMap<String, Integer>(), 0));
        }
    }
}
