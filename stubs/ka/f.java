// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ka;

public class f {
    public void a(String message, Throwable cause) {
    }
}
