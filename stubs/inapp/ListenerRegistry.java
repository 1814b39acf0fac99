// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class ListenerRegistry {
    public static LinkedBlockingQueue<Runnable> QUEUE;
    public static ThreadPoolExecutor EXECUTOR;

    public static class Entry {
    }

    public static class DismissEntry {
    }

    public static class ErrorEntry {
    }
}
