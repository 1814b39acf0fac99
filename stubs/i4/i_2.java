// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package i4;

public class i_2 {
    public interface b_2 {
        void release();
    }
}
