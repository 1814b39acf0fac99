// Plain stand-in (compile-only) for library code that only other branches of the merged callback classes reach.
package inapp;

public class StateUpdater {
    public StateUpdater(ClientState state, int kind) {
    }
}
