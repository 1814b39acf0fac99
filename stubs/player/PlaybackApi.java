// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package player;

public class PlaybackApi {
    public interface Listener {
        void onMediaMetadataChanged(MediaInfo info);

        void onAvailableCommandsChanged(Object commands);

        void onEvents(PlaybackApi api, Events events);
    }

    public static class Events {
        public Events(events.Flags flags) {
        }
    }
}
