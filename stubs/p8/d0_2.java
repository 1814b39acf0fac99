// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

public class d0_2 {
    public String a() {
        return null;
    }

    public Token b() {
        return null;
    }

    public static class Token {
        public String a() {
            return null;
        }
    }
}
