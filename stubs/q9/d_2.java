// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q9;

import java.util.List;

public class d_2 {
    public static z9.w_2.a_2 B() {
        return null;
    }

    public static d_2 A() {
        return null;
    }

    public static void w(d_2 request, String value) {
    }

    public static void x(d_2 request, List value) {
    }

    public static void y(d_2 request, p7.a_2 value) {
    }

    public static void z(d_2 request, c_2 value) {
    }
}
