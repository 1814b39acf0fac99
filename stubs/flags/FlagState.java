// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package flags;

public class FlagState {
    public boolean enabled;
    public boolean suppressed;
}
