// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package streamops;

public class FilterSource<T> extends streams.Source {
    public FilterSource(streams.Source source, Object filter) {
    }
}
