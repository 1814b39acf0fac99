// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package loading;

public class Loader {
    public interface Callback {
        void onContinue(LoadingPeriod period);
    }
}
