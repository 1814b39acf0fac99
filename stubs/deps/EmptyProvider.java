// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package deps;

public class EmptyProvider implements inject.Provider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
