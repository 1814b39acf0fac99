// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package deps;

public class DeferredProvider {
    public inject.Provider delegate;
    public inject.Deferred.Handler handler;
}
