// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package i4;

public class j_2 {
    public static int a;
}
