// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q9;

public class c_2 {
    public static z9.w_2.a_2 z() {
        return null;
    }

    public static void w(c_2 client, String value) {
    }

    public static void x(c_2 client, String value) {
    }

    public static void y(c_2 client, String value) {
    }
}
