// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;

public class VideoSurfaceView {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public List<SurfaceListener> surfaceListeners;

    public interface SurfaceListener {
        void onSurfaceDestroyed();
    }
}
