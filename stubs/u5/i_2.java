// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package u5;

public class i_2 {
    public int c() {
        return 0;
    }

    public int b(int index) {
        return 0;
    }
}
