// Stand-in for the lifecycle library's LifecycleObserver.
package androidx.lifecycle;

public interface LifecycleObserver {
}
