// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package q7;

public class d_2 {
    public Options c;

    public void a() {
    }

    public static class Options {
        public String b;
        public String e;
    }
}
