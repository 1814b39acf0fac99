// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package i3;

public class a_2 {
    public Object b;
}
