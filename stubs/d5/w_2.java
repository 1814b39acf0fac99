// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d5;

public class w_2 {
    public void u(long duration, boolean seekable, boolean live) {
    }
}
