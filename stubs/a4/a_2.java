// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package a4;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
