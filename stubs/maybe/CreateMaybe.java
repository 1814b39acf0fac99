// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package maybe;

import java.util.concurrent.atomic.AtomicReference;

public class CreateMaybe {
    public static class Emitter extends AtomicReference<Object> implements reactive.ResultEmitter {
        public Downstream downstream;

        public void onComplete() {
        }
    }

    public interface Downstream {
        void onSuccess(Object value);

        void onError(Throwable error);
    }
}
