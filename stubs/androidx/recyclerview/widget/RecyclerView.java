// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package androidx.recyclerview.widget;

public class RecyclerView {
    public Object A() {
        return null;
    }

    public LayoutManager getLayoutManager() {
        return null;
    }

    public static class LayoutManager {
        public Object l0() {
            return null;
        }
    }
}
