// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package qa;

import java.util.concurrent.Executor;

public class c_2 {
    public static Object b;

    public static n7.c_2 b(ka.f call, Object request) {
        return null;
    }

    public static Object c(n7.c_2 future) {
        return null;
    }

    public static void a(ka.f call, Throwable error) {
    }

    public enum c_3 {
        BLOCKING
    }

    public static class d_2 implements Executor {
        public void a() throws InterruptedException {
        }

        @Override
        public void execute(Runnable command) {
        }
    }
}
