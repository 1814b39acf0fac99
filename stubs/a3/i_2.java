// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package a3;

public class i_2 {
    public void c(Throwable error) {
    }
}
