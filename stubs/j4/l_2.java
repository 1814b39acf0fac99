// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package j4;

public class l_2 {
    public static int a;
}
