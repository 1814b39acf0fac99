// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package d5;

public class u_2 {
    public interface a_2 {
    }
}
