// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package feed;

import java.util.List;

public interface FeedView {
    void showItems(List items);

    void showError();
}
