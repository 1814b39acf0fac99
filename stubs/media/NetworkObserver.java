// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package media;

public class NetworkObserver {
    public final Object lock = new Object();
    public int networkType;

    public interface Listener {
        void onNetworkTypeChanged(int type);
    }
}
