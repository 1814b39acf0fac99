// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package h3;

public interface a_2 {
    void g(i3.a_2 event);
}
