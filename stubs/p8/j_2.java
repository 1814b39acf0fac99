// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

import java.util.concurrent.ThreadPoolExecutor;

public class j_2 {
    public static ThreadPoolExecutor f;

    public static class a_2 {
    }

    public static class b_2 {
    }
}
