// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package w5;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Collection;

public class j_2 {
    public SurfaceTexture g;
    public Surface h;
    public Collection a;

    public interface b_2 {
        void g(Surface surface);
    }
}
