// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package messaging;

import com.google.android.gms.tasks.Task;

public class Installations {
    public Task<String> getId() {
        return null;
    }
}
