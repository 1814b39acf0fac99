// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q9;

public class e_2 {
    public static e_2 x() {
        return null;
    }

    public long y() {
        return 0L;
    }

    public Object b() {
        return null;
    }

    public static void w(e_2 response, long value) {
    }

    public static class a_2 extends z9.w_2.a_2 {
    }
}
