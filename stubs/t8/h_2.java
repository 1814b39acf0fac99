// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package t8;

public class h_2 {
    public Flags b;

    public static class Flags {
        public boolean b;
    }
}
