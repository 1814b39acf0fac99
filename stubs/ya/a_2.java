// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package ya;

public interface a_2 {
    void run();
}
