// Stand-in for on-device translation (ML Kit's role): the executor translations run on (the caller's thread, which the app
// already keeps off the main thread).
package executors;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public static final Executor worker = DirectExecutor.INSTANCE;
}
