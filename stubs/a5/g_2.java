// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package a5;

public class g_2 {
    public static app.listeners.DispatchHandler b;

    public interface a_2 {
        boolean c(int first, int second, int third, int fourth, int fifth);
    }
}
