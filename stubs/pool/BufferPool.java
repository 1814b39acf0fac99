// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package pool;

import java.util.List;

public class BufferPool {
    public List<Entry> available;

    public static class Entry extends decoder.OutputBuffer {
        public int position;
        public Object payload;
    }
}
