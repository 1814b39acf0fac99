// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package mediaformat;

public class ListenerTask implements Runnable {
    public ListenerTask(Object entry, Object message, Object reason, int kind) {
    }

    @Override
    public void run() {
    }
}
