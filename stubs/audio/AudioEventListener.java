// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package audio;

public interface AudioEventListener {
    void onDisabled(decoder.DecoderStats stats);

    void onSinkError(Exception error);

    class Dispatcher {
        public AudioEventListener listener;
    }
}
