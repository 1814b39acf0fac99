// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package streamops;

public class FallbackSource<T> extends streams.Source {
    public FallbackSource(streams.Source source, streams.Source fallback) {
    }
}
