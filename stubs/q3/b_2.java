// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q3;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public class b_2 {
    public Encoder a_5;
    public int g;

    public static class Encoder {
        public void a(Object request, Writer writer) throws y7.b_2, IOException {
        }
    }

    public static class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    public static class b_3 {
        public b_3(int status, URL redirect, long next) {
        }
    }
}
