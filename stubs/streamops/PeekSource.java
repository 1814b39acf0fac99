// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package streamops;

public class PeekSource<T> extends streams.Source {
    public PeekSource(streams.Source source, Object onSuccess, Object onError) {
    }
}
