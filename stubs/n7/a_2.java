// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package n7;

public class a_2 {
    public boolean isDone() {
        return true;
    }
}
