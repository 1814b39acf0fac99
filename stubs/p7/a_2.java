// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p7;

public class a_2 {
    public static z9.w_2.a_2 A() {
        return null;
    }

    public static void w(a_2 info, String value) {
    }

    public static void x(a_2 info, String value) {
    }

    public static void y(a_2 info, String value) {
    }

    public static void z(a_2 info, String value) {
    }
}
