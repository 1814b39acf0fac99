// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package loading;

public class LoadingPeriod {
    public boolean released;
    public Loader.Callback callback;
}
