// Plain stand-in (compile-only) for shrunk library code that only other branches of the merged callback classes reach.
package p3;

public interface f {
    void a(a_2 event);
}
