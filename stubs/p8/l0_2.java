// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p8;

public class l0_2 {
    public Object a;
}
