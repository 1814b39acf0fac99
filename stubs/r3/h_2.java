// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package r3;

public class h_2 {
    public long a_5;
}
