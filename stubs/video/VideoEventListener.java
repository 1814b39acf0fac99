// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package video;

public interface VideoEventListener {
    void onDisabled(decoder.DecoderStats stats);

    void onSizeChanged(FrameSize size);

    class Dispatcher {
        public VideoEventListener listener;
    }
}
