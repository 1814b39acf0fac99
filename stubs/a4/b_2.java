// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package a4;

public class b_2 {
    public interface a_2 {
        Object e();
    }
}
