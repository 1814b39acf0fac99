// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d4;

public class r0_2 {
    public interface b_2 {
        void onTracksChanged(Object group, r5.i_2 tracks);
    }
}
