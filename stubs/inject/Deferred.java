// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inject;

public class Deferred {
    public interface Handler {
        void handle(Provider provider);
    }
}
