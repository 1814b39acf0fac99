// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package defaults;

public class Callbacks {
    public static EmptyAction EMPTY_ACTION;

    public static class EmptyAction {
    }
}
