// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package codec;

public class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;

    public void setError(IllegalStateException error) {
    }

    public void flushInternal() {
    }
}
