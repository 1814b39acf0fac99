// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package y3;

import java.util.List;

public class l_2 {
    public Store b;
    public Scheduler c;

    public static class Store {
        public List<s3.r_2> A() {
            return null;
        }
    }

    public static class Scheduler {
        public void b(s3.r_2 item, int attempt) {
        }
    }
}
