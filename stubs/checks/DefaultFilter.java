// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package checks;

public class DefaultFilter {
    public static DefaultFilter INSTANCE;
}
