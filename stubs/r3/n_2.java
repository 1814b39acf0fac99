// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package r3;

import java.io.BufferedReader;

public class n_2 {
    public static Object a(BufferedReader reader) {
        return null;
    }
}
