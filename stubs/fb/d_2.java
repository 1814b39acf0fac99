// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package fb;

public class d_2 {
    public static Object a;
}
