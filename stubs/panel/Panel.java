// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package panel;

public class Panel {
    public void handleClick() {
    }
}
