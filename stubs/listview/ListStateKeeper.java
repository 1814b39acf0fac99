// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package listview;

import androidx.recyclerview.widget.RecyclerView;

public class ListStateKeeper {
    public Object savedState;
    public RecyclerView recyclerView;
}
