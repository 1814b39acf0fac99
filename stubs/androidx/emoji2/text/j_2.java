// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package androidx.emoji2.text;

public class j_2 {
    public static class b_2 {
        public void c() {
        }
    }
}
