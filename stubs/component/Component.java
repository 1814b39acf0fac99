// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package component;

public class Component {
    public static class Builder {
        public void add(Dependency dependency) {
        }
    }
}
