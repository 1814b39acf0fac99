// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q9;

import java.util.List;

public class b_2 {
    public static z9.w_2.a_2 A(b_2 response) {
        return null;
    }

    public static void w(b_2 response, a_2 campaign) {
    }

    public List<a_2> x() {
        return null;
    }
}
