// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package streams;

public class Source {
    public static Source of(Object value) {
        return null;
    }

    public Source compose(Object operator) {
        return null;
    }

    public Object andThen(Object next) {
        return null;
    }
}
