// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package playback;

public interface PlaybackListener {
    void onKeysLoaded();

    void onSessionReleased();

    void onKeysRemoved();

    void onKeysRestored();
}
