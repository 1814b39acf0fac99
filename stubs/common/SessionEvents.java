// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package common;

public class SessionEvents {
    public interface Dispatcher {
        void dispatchError(Exception error);
    }
}
