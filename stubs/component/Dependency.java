// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package component;

public class Dependency {
    public Dependency(Class type, int required, int injection) {
    }
}
