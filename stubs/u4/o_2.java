// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u4;

import java.util.regex.Pattern;

public class o_2 {
    public static Pattern a_5;

    public interface f {
        int d(Object value);
    }

    public static class b_2 extends Exception {
    }
}
