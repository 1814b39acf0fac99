// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package disposal;

public enum DisposeState implements resources.Releasable {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
