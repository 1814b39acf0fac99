// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package guard;

public class Guard {
    public interface Section {
        Object execute();
    }
}
