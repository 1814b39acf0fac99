// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package bc;

public class r_2 {
    public static void s(String tag, String format, Object arg) {
    }

    public static void u(String tag, String message, Throwable error) {
    }

    public static void C(String message) {
    }
}
