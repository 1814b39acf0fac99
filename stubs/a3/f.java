// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package a3;

public class f {
    public Holder a;

    public static class Holder {
        public Object b;
    }
}
